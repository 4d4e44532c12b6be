/*
 * Dagger component in fragment scope that injects the examine detail activity, using the app
 * component's bindings and the presenter module.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ExamineDetailPresenterModule.class)
public interface ExamineDetailComponent extends InjectComponent<ExamineDetailActivity> {

}
