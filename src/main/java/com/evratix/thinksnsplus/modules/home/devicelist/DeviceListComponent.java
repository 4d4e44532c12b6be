/*
 * Declares the fragment-scoped component for the device list screen. It takes bindings from
 * DeviceListPresenterModule and AppComponent and injects DeviceListActivity.
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = DeviceListPresenterModule.class, dependencies = AppComponent.class)
public interface DeviceListComponent extends InjectComponent<DeviceListActivity> {
}
