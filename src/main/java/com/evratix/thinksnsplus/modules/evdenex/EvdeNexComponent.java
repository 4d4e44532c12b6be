/*
 * Declares the fragment-scoped component that depends on AppComponent and uses
 * EvdeNexPresenterModule; DaggerEvdeNexComponent implements it, and its inject fills an
 * EvdeNexFragment.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = EvdeNexPresenterModule.class)
public interface EvdeNexComponent extends InjectComponent<EvdeNexFragment> {

    @Override
    void inject(EvdeNexFragment EvdeNexFragment);
}
