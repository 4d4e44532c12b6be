/*
 * Declares the fragment-scoped injector for MaintenanceListFragment, which takes application-wide
 * objects from AppComponent and the contract view from MaintenanceListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.card;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = {AppComponent.class}, modules = MaintenanceListPresenterModule.class)
public interface MaintenanceListComponent extends InjectComponent<MaintenanceListFragment> {

}
