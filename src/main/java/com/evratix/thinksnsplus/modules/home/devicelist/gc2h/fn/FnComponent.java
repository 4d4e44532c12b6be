/*
 * Dagger component in fragment scope that takes its view binding from FnPresenterModule and its
 * app-wide objects from AppComponent, and injects into FnActivity.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = FnPresenterModule.class, dependencies = AppComponent.class)
public interface FnComponent extends InjectComponent<FnActivity> {
}
