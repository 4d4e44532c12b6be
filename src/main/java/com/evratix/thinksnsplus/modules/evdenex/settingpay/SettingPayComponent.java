/*
 * Declares the fragment-scoped pay-settings component. It takes Application and ServiceManager
 * from AppComponent and the view from SettingPayPresenterModule, and it injects a
 * SettingPayActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SettingPayPresenterModule.class)
public interface SettingPayComponent extends InjectComponent<SettingPayActivity> {
}
