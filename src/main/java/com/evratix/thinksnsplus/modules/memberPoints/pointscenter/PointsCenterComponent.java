/*
 * Dagger component for the points-center screen: fragment-scoped, it takes shared bindings from
 * AppComponent and presenter bindings from PointsCenterPresenterModule, and injects
 * PointsCenterActivity.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PointsCenterPresenterModule.class)
public interface PointsCenterComponent extends InjectComponent<PointsCenterActivity> {

}
