/*
 * Declares the fragment-scoped Dagger component for the start device-choice screen; it takes
 * app-wide bindings from AppComponent and the view from StartChooseDevicePresenterModule.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = StartChooseDevicePresenterModule.class)
public interface StartChooseDeviceComponent extends InjectComponent<StartChooseDeviceActivity> {
}
