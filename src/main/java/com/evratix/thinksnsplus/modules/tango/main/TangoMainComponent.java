/*
 * Declares the fragment-scoped injector for TangoMainFragment, which takes shared objects from
 * AppComponent and the view from TangoMainPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tango.main;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoMainPresenterModule.class)
public interface TangoMainComponent extends InjectComponent<TangoMainFragment> {


    void inject(TangoMainFragment tangoMainFragment);
}
