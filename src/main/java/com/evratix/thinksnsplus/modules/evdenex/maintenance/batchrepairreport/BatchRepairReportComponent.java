package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Declares the injector for BatchRepairReportActivity, taking app-wide bindings from AppComponent
 * and the view binding from BatchRepairReportPresenterModule.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BatchRepairReportPresenterModule.class)
public interface BatchRepairReportComponent extends InjectComponent<BatchRepairReportActivity> {
}
