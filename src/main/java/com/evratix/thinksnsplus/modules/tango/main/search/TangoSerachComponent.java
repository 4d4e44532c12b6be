/*
 * Declares the fragment-scoped injector for the search fragment, taking its dependencies from
 * AppComponent and its view from TangoSerachPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoSerachPresenterModule.class)
public interface TangoSerachComponent extends InjectComponent<TangoSerachFragment> {
}
