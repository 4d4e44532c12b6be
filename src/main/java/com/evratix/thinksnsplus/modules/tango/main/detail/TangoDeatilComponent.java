/*
 * Declares the Dagger component for the detail screen, taking application objects from
 * AppComponent and the view from TangoDeatilPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoDeatilPresenterModule.class)
public interface TangoDeatilComponent extends InjectComponent<TangoDeatilActivity> {
}
