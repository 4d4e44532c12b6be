/*
 * Declares the fragment-scoped injector for BatchFaultActivity, combining the app-wide
 * AppComponent dependency with BatchFaultPresenterModule's view binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BatchFaultPresenterModule.class)
public interface BatchFaultComponent extends InjectComponent<BatchFaultActivity> {
}
