/*
 * Declares the Gc2h screen's component, marked FragmentScoped, which combines the presenter module
 * with the app-wide component and exposes inject for DeviceGc2hActivity.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = DeviceGc2hPresenterModule.class, dependencies = AppComponent.class)
public interface DeviceGc2hComponent extends InjectComponent<DeviceGc2hActivity> {
}
