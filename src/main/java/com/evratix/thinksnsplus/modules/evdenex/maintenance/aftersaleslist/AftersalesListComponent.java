/*
 * Dagger component that injects AftersalesListFragment, taking app-wide objects from AppComponent
 * and its contract view from AftersalesListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AftersalesListPresenterModule.class)
public interface AftersalesListComponent extends InjectComponent<AftersalesListFragment> {
}
