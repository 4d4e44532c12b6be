/*
 * Validates a withdrawal request, sends it through BillRepository and reflects progress and
 * outcome on the view. withdraw checks the amount in two steps, converts it with PayConfig, then
 * subscribes. Subscribing disables the confirm button and shows a loading message, success lowers
 * the cached wallet balance of the logged-in user, and completion re-enables the button.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WithdrawResultBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

public class WithDrawalsPresenter extends AppBasePresenter<WithDrawalsConstract.View> implements
        WithDrawalsConstract.Presenter {

    @Inject
    public BillRepository mBillRepository;

    @Inject
    public WithDrawalsPresenter(WithDrawalsConstract.View rootView) {
        super(rootView);
    }

    @Override
    public void withdraw(double money, String cost_password, String channel) {
        // only whole amounts can be withdrawn
        double moneyCent=mRootView.getMoney();
        // This check reads the amount from the view, not from the money argument: 12.5 differs
        // from its int cast 12 and stops here with the instructions popup, while 12.0 passes.
        if (moneyCent != (int) moneyCent) {
            mRootView.initWithdrawalsInstructionsPop(R.string.withdrawal_instructions_detail);
            return;
        }

        // The configured minimum is converted by PayConfig before being compared with money; a
        // smaller amount stops with minMoneyLimit and sends no request.
        double minWithDraw = PayConfig.realCurrencyFen2Yuan(
                getSystemConfigBean().getWallet().getCash().getMinAmount());
        if (money < minWithDraw) {
            mRootView.minMoneyLimit();
            return;
        }

        // value is what the repository receives and also what the local balance is reduced by on
        // success.
        double value = PayConfig.realCurrencyYuan2Fen(money);
        addSubscrebe(mBillRepository.withdraw(value, cost_password, channel)
                .compose(mSchedulersTransformer)
                .doOnSubscribe(this::showWithdrawingProgress)
                .subscribe(new BaseSubscribeForV2<WithdrawResultBean>() {
                    @Override
                    public void onSuccess(WithdrawResultBean data) {
                        UserInfoBean user = AppApplication.getmCurrentLoginAuth().getUser();
                        if (user != null && user.getWallet() != null) {
                            // value is cut to an int before subtracting; this runs only when a
                            // user and a wallet are cached, otherwise the local balance is left
                            // untouched.
                            user.getWallet().setBalance(user.getWallet().getBalance() - (int) value);
                        }
                        mRootView.withdrawResult(data);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.withdraw_apply_succes));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.withdraw_failed));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Re-enables the button that showWithdrawingProgress disabled when the
                        // request was subscribed.
                        mRootView.configSureBtn(true);
                    }
                }));
    }

    private void showWithdrawingProgress() {
        mRootView.configSureBtn(false);
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.withdraw_doing));
    }
}
