/*
 * Presenter behind the wallet balance screen. It loads the current logged-in user through the
 * user-info repository and converts the wallet balance with PayConfig.realCurrencyFen2Yuan. It
 * then hands the converted balance to the view. The request is registered with addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.WalletBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * 钱包：余额来自当前用户信息
 */
public class WalletPresenter extends AppBasePresenter<WalletContract.View> implements WalletContract.Presenter {

    /**
     * MembersInjector 直接赋值
     */
    @Inject
    public WalletBeanGreenDaoImpl mWalletBeanGreenDao;
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public WalletPresenter(WalletContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateUserInfo() {
        // Only onSuccess is overridden here, so failures and exceptions take whatever
        // BaseSubscribeForV2 does by default.
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // When the user or its wallet is null, the view is not called and the
                        // balance text keeps its previous value.
                        if (data != null && data.getWallet() != null) {
                            mRootView.updateBalance(PayConfig.realCurrencyFen2Yuan(data.getWallet().getBalance()));
                        }
                    }
                }));
    }
}
