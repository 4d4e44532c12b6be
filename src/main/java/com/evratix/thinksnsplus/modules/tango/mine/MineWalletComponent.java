/*
 * Declares the wallet component: AppComponent supplies app-wide objects, MineWalletPresenterModule
 * supplies the view, and InjectComponent contributes the inject method.
 */
package com.evratix.thinksnsplus.modules.tango.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MineWalletPresenterModule.class)
public interface MineWalletComponent extends InjectComponent<MineWalletActivity> {

}
