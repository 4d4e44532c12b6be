/*
 * Dagger component for the device-choice screen, held in fragment scope. It combines
 * ChooseDevicePresenterModule with the app-wide AppComponent and injects a ChooseDeviceActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = {ChooseDevicePresenterModule.class}, dependencies = AppComponent.class)
public interface ChooseDeviceComponent extends InjectComponent<ChooseDeviceActivity> {
}
