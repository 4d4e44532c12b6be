/*
 * Declares the problem-detail injector, which takes Application and ServiceManager from
 * AppComponent and the View from ProblemDetailPresenterModule, and is marked FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = {ProblemDetailPresenterModule.class})
public interface ProblemDetailComponent extends InjectComponent<ProblemDetailActivity> {
}
