/*
 * Dagger component for MemberedActivity that takes bindings exposed by AppComponent and adds those
 * from MemberedPresenterModule.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Any binding with this same scope is created once for each built instance of this component.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MemberedPresenterModule.class)
public interface MemberedComponent extends InjectComponent<MemberedActivity> {
}
