/*
 * Fragment-scoped Dagger component that injects CreateCircleActivity, drawing app-wide bindings
 * from AppComponent and the view from CreateCirclePresenterModule.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CreateCirclePresenterModule.class)
public interface CreateCircleComponent extends InjectComponent<CreateCircleActivity> {
}
