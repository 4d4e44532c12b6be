/*
 * Declares the install screen's component: it depends on AppComponent, uses
 * DeviceInstallPresenterModule for the view, and injects DeviceInstallActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.install;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DeviceInstallPresenterModule.class)
public interface DeviceInstallComponent extends InjectComponent<DeviceInstallActivity> {
}
