/*
 * Dagger component that combines the report module's view with the app component's dependencies
 * and injects them into ReportActivity.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ReportPresenterModule.class)
public interface ReportComponent extends InjectComponent<ReportActivity> {
}
