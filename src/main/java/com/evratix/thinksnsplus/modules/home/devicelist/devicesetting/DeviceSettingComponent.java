/*
 * Declares the Dagger component for the device setting screen, with AppComponent as its dependency
 * and DeviceSettingPresenterModule as its module; DaggerDeviceSettingComponent implements it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DeviceSettingPresenterModule.class)
public interface DeviceSettingComponent extends InjectComponent<DeviceSettingActivity> {

}
