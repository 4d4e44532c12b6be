/*
 * Declares the maintenance component: fragment-scoped, built from MaintenancePresenterModule plus
 * an AppComponent dependency, and able to inject a MaintenanceActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = MaintenancePresenterModule.class,
        dependencies = AppComponent.class)
public interface MaintenanceComponent extends InjectComponent<MaintenanceActivity> {

}
