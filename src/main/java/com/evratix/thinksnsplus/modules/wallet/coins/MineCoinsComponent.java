/*
 * Dagger component that injects CoinsFragment using AppComponent and MineCoinsPresenterModule;
 * DaggerMineCoinsComponent implements it.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;

import dagger.Component;

/**
 * Its Builder requires both the module and the AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MineCoinsPresenterModule.class)
public interface MineCoinsComponent extends InjectComponent<CoinsFragment> {
    @Override
    void inject(CoinsFragment fragment);
}
