/*
 * Builds the withdrawal Dagger component from the app component and a module that wraps
 * mContanierFragment, then injects this activity. getFragment passes the launching intent's extras
 * straight to the fragment as its arguments.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 积分提取；extras 里 "data" 为积分配置
 */
public class IntegrationWithdrawalsActivity extends TSActivity<IntegrationWithdrawalsPresenter, IntegrationWithdrawalsFragment> {

    @Override
    public void componentInject() {
        DaggerIntegrationWithdrawalsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .integrationWithdrawalsPresenterModule(new IntegrationWithdrawalsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public IntegrationWithdrawalsFragment getFragment() {
        return IntegrationWithdrawalsFragment.newInstance(getIntent().getExtras());
    }
}
