/*
 * Declares the failure detail component. It takes the presenter module, depends on AppComponent
 * for shared objects and inherits its inject method for the activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules={MaintenanceFailDetailPresenterModule.class}, dependencies={AppComponent.class})
public interface MaintenanceFailDetailComponent
  extends InjectComponent<MaintenanceFailDetailActivity>
{}
