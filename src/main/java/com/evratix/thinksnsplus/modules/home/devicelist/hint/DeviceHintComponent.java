/*
 * Declares the fragment-scoped component that takes application services from AppComponent and the
 * view from the presenter module. Its generated implementation injects DeviceHintActivity.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = { DeviceHintPresenterModule.class })
public interface DeviceHintComponent extends InjectComponent<DeviceHintActivity> {

}
