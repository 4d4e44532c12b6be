/*
 * Dagger component contract for the device screen. It depends on AppComponent for shared objects
 * and on UnDevicePresenterModule for the View, and injects UnDeviceActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {UnDevicePresenterModule.class})
public interface UnDeviceComponent extends InjectComponent<UnDeviceActivity> {

}
