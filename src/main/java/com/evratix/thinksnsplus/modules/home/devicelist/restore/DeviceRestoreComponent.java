/*
 * Dagger component declaration for the device-restore screen; it depends on AppComponent, uses
 * DeviceRestorePresenterModule and injects DeviceRestoreActivity.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DeviceRestorePresenterModule.class)
public interface DeviceRestoreComponent extends InjectComponent<DeviceRestoreActivity> {
}
