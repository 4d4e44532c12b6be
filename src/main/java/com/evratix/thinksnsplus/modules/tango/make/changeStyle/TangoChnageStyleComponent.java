/*
 * Declares a fragment-scoped component that takes application-level objects from AppComponent and
 * the view from TangoChnageStylePresenterModule, and injects TangoChnageStyleActivity.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoChnageStylePresenterModule.class)
public interface TangoChnageStyleComponent extends InjectComponent<TangoChnageStyleActivity> {
}
