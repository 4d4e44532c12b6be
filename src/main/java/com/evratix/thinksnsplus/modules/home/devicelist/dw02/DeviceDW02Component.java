/*
 * Dagger component declaration for the DW02 screen. It depends on AppComponent, uses
 * DeviceDW02PresenterModule, and gets its inject method from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {DeviceDW02PresenterModule.class})
public interface DeviceDW02Component extends InjectComponent<DeviceDW02Activity> {
}
