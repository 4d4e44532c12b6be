/*
 * Builds the withdrawal screen's dependency graph from AppComponent and WithDrawalsPresenterModule
 * under the fragment scope, and injects it into WithdrawalsActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = WithDrawalsPresenterModule.class)
public interface WithDrawalsComponent extends InjectComponent<WithdrawalsActivity> {
    @Override
    void inject(WithdrawalsActivity activity);
}
