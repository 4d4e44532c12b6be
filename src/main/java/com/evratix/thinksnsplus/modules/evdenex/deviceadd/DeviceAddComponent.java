/*
 * Declares the device-add Dagger component, scoped with FragmentScoped, that draws on
 * DeviceAddPresenterModule and AppComponent and injects a DeviceAddActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = DeviceAddPresenterModule.class, dependencies = AppComponent.class)
public interface DeviceAddComponent extends InjectComponent<DeviceAddActivity> {
}
