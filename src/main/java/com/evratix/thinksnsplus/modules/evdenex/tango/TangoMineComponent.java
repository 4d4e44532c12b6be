/*
 * Declares the fragment-scoped component that injects TangoMineFragment, taking presenter bindings
 * from TangoMinePresenterModule and application-level objects from AppComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.tango;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = TangoMinePresenterModule.class, dependencies = AppComponent.class)
public interface TangoMineComponent extends InjectComponent<TangoMineFragment> {

    @Override
    void inject(TangoMineFragment musicScoreFragment);
}
