/*
 * Fragment-scoped Dagger component that depends on AppComponent, takes the view from
 * IntegrationWithdrawalsPresenterModule, and injects IntegrationWithdrawalsActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = IntegrationWithdrawalsPresenterModule.class)
public interface IntegrationWithdrawalsComponent extends InjectComponent<IntegrationWithdrawalsActivity> {
    @Override
    void inject(IntegrationWithdrawalsActivity activity);
}
