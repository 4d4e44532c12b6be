/*
 * Dagger component that injects ChooseBindActivity in fragment scope, taking app-wide bindings
 * from AppComponent and the View from ChooseBindPresenterModule.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChooseBindPresenterModule.class)
public interface ChooseBindComponent extends InjectComponent<ChooseBindActivity> {
}
