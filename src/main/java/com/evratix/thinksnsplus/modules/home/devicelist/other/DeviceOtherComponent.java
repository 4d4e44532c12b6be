/*
 * Declares the FragmentScoped graph for DeviceOtherActivity, which takes app-wide objects from
 * AppComponent and screen objects from DeviceOtherPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DeviceOtherPresenterModule.class)
public interface DeviceOtherComponent extends InjectComponent<DeviceOtherActivity> {
}
