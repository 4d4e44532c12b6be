package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * 积分充值；支付渠道为占位实现，始终回报未支付
 */
public class IntegrationRechargePresenter extends AppBasePresenter<IntegrationRechargeContract.View>
        implements IntegrationRechargeContract.Presenter {

    @Inject
    BillRepository mBillRepository;
    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public IntegrationRechargePresenter(IntegrationRechargeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void pay(String channel, long amount) {
        mRootView.payResult(false);
    }
}
