/*
 * Fragment-scoped Dagger component. It builds the detail presenter from
 * IntegrationDetailPresenterModule and AppComponent and injects it into the list fragment through
 * the InjectComponent contract.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = IntegrationDetailPresenterModule.class)
public interface IntegrationDetailComponent extends InjectComponent<IntegrationDetailListFragment> {
    @Override
    void inject(IntegrationDetailListFragment fragment);
}
