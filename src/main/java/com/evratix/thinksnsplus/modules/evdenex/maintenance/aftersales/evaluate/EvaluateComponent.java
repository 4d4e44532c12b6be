/*
 * Dagger component for the evaluation screen: it depends on AppComponent, uses
 * EvaluatePresenterModule and injects EvaluateActivity under FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = EvaluatePresenterModule.class, dependencies = AppComponent.class)
public interface EvaluateComponent extends InjectComponent<EvaluateActivity> {
}
