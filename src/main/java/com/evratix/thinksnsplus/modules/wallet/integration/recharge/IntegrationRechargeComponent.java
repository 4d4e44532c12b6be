/*
 * Fragment-scoped Dagger component that depends on AppComponent, takes the view from
 * IntegrationRechargePresenterModule, and injects IntegrationRechargeActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = IntegrationRechargePresenterModule.class)
public interface IntegrationRechargeComponent extends InjectComponent<IntegrationRechargeActivity> {
    @Override
    void inject(IntegrationRechargeActivity activity);
}
