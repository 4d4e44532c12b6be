/*
 * Declares the wind settings component, which takes shared objects from AppComponent and the view
 * from SettingsWindPresenterModule; its activity injection comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.settings.wind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SettingsWindPresenterModule.class)
public interface SettingsWindComponent extends InjectComponent<SettingsWindActivity> {

}
