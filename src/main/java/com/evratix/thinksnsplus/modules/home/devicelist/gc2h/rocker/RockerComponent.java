/*
 * Declares the fragment-scoped Dagger component for the rocker screen, taking bindings from
 * AppComponent and RockerPresenterModule; DaggerRockerComponent implements it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RockerPresenterModule.class)
public interface RockerComponent extends InjectComponent<RockerActivity> {

}
