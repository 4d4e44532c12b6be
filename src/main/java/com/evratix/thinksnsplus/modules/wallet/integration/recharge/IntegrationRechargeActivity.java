/*
 * Hosts the recharge fragment and builds its Dagger component from the app component and a
 * presenter module that wraps mContanierFragment, then injects this activity. getFragment passes
 * the launching intent's extras on as fragment arguments, which is where the fragment reads its
 * integration config.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class IntegrationRechargeActivity extends TSActivity<IntegrationRechargePresenter, IntegrationRechargeFragment> {

    @Override
    public void componentInject() {
        DaggerIntegrationRechargeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .integrationRechargePresenterModule(new IntegrationRechargePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public IntegrationRechargeFragment getFragment() {
        return IntegrationRechargeFragment.newInstance(getIntent().getExtras());
    }
}
