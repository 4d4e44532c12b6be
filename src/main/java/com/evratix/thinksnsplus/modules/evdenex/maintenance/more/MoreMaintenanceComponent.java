/*
 * Declares the fragment-scoped Dagger component for this screen, which takes
 * MoreMaintenancePresenterModule, depends on AppComponent and inherits its inject method from
 * InjectComponent for MoreMaintenanceActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = MoreMaintenancePresenterModule.class,dependencies = AppComponent.class)
public interface MoreMaintenanceComponent extends InjectComponent<MoreMaintenanceActivity> {
}
