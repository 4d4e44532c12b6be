/*
 * Declares the fragment-scoped injector for the maintenance-detail activity. It takes application
 * objects from AppComponent and the view from MaintenanceDetailPresenterModule, and its inject
 * method comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MaintenanceDetailPresenterModule.class)
public interface MaintenanceDetailComponent extends InjectComponent<MaintenanceDetailActivity> {
}
