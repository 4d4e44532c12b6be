/*
 * Declares the injector for TangoMakeActivity, built from TangoMakePresenterModule plus the
 * objects that AppComponent exposes, under the fragment scope annotation.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = TangoMakePresenterModule.class, dependencies = AppComponent.class)
public interface TangoMakeComponent extends InjectComponent<TangoMakeActivity> {
}
