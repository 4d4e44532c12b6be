/*
 * Declares the injector for ShowCaseAllActivity, with app-wide objects from AppComponent and the
 * view from ShowCaseAllPresenterModule, under the FragmentScoped annotation.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ShowCaseAllPresenterModule.class)
public interface ShowCaseAllComponent extends InjectComponent<ShowCaseAllActivity> {

}
