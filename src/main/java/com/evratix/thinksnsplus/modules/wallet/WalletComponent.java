/*
 * Dagger component that takes its shared bindings from AppComponent and the view binding from
 * WalletPresenterModule, and injects a WalletActivity.
 */
package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = WalletPresenterModule.class)
public interface WalletComponent extends InjectComponent<WalletActivity> {
    @Override
    void inject(WalletActivity activity);
}
