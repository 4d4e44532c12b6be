/*
 * Declares the hint screen's Dagger component, which takes its application-level objects from the
 * app component and its view from the hint presenter module.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = {AppComponent.class}, modules = {UnDeviceHintPresenterModule.class})

public interface UnDeviceHintComponent extends InjectComponent<UnDeviceHintActivity> {
}
