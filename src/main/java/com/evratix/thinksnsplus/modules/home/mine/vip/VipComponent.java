/*
 * Dagger component for the VIP screen; it adds the view from VipPresenterModule to the
 * AppComponent bindings and injects VipActivity.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = VipPresenterModule.class)
public interface VipComponent extends InjectComponent<VipActivity> {
}
