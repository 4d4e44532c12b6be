/*
 * Declares the settings screen's component under FragmentScoped, depending on AppComponent and
 * using DeviceApx2SettingPresenterModule for the view, with inject inherited from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {DeviceApx2SettingPresenterModule.class})
public interface DeviceApx2SettingComponent extends InjectComponent<DeviceApx2SettingActivity> {
}
