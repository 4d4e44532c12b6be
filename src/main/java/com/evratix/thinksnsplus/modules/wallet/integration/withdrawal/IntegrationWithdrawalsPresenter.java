/*
 * Reads the current user's cached record both to show the balance and to check a withdrawal before
 * any request is made. integrationWithdrawals calls the bill repository. On success it subtracts
 * the amount from that same cached record, writes the record back and pushes the new balance to
 * the view, so the screen updates without fetching the user again.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * 积分提取：余额不足时不发请求，成功后扣减本地缓存的余额
 */
public class IntegrationWithdrawalsPresenter extends AppBasePresenter<IntegrationWithdrawalsContract.View>
        implements IntegrationWithdrawalsContract.Presenter {

    @Inject
    public BillRepository mBillRepository;

    @Inject
    public IntegrationWithdrawalsPresenter(IntegrationWithdrawalsContract.View rootView) {
        super(rootView);
    }

    /**
     * Looks up the cache by the logged-in user id, or its default; no network call is made.
     */
    private UserInfoBean getCurrentUser() {
        return getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(AppApplication.getMyUserIdWithdefault());
    }

    @Override
    public void getBalance() {
        UserInfoBean userInfoBean = getCurrentUser();
        if (userInfoBean != null && userInfoBean.getCurrency() != null) {
            mRootView.updateBalance(userInfoBean.getCurrency().getSum());
        }
    }

    @Override
    public void integrationWithdrawals(long amount) {
        UserInfoBean userInfoBean = getCurrentUser();
        // A missing user, missing currency, or a sum below the amount ends here through
        // handleGoldNotEnough. For example, sum 80 with amount 100 never reaches the server, while
        // amount 80 does.
        if (userInfoBean == null || userInfoBean.getCurrency() == null
                || userInfoBean.getCurrency().getSum() < amount) {
            handleGoldNotEnough();
            return;
        }
        addSubscrebe(mBillRepository.integrationWithdrawals(amount)
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.integration_withdrawals_ing)))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The record read before the request is updated and saved, so the cached
                        // sum drops by the amount withdrawn, for example 500 - 120 = 380.
                        userInfoBean.getCurrency().setSum((int) (userInfoBean.getCurrency().getSum() - amount));
                        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
                        mRootView.updateBalance(userInfoBean.getCurrency().getSum());
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.integration_withdrawals_success));
                        mRootView.withdrawalsSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // These overrides do not call super: server refusals become a snack bar
                        // and other errors become the error tip.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }
}
