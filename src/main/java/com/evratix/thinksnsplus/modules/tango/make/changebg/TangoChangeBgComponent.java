/*
 * Declares the component that injects TangoChangeBgActivity, fed by AppComponent and
 * TangoChangeBgPresenterModule and tied to the fragment scope.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = TangoChangeBgPresenterModule.class)
public interface TangoChangeBgComponent extends InjectComponent<TangoChangeBgActivity> {
}
