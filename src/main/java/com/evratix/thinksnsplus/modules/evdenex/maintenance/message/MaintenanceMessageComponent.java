/*
 * Declares the dependency component for the maintenance message activity, which draws shared
 * objects from AppComponent and the view from MaintenanceMessagePresenterModule.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MaintenanceMessagePresenterModule.class)
public interface MaintenanceMessageComponent extends InjectComponent<MaintenanceMessageActivity> {

}
