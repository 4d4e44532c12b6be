/*
 * Declares the FragmentScoped injector for PortfolioActivity, built from PortfolioPresenterModule
 * with AppComponent as its dependency.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = PortfolioPresenterModule.class, dependencies =
        AppComponent.class)
public interface PortfolioComponent extends InjectComponent<PortfolioActivity> {
}
