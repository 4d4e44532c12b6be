/*
 * Declares the detail-screen component, built from QPDetailPresenterModule with AppComponent as a
 * dependency and scoped FragmentScoped; its inject method comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@Component(modules = QPDetailPresenterModule.class, dependencies = AppComponent.class)
@FragmentScoped
public interface QPDetailComponent extends InjectComponent<QPDetailActivity> {

}
