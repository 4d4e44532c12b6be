/*
 * Declares the component for TangoMultiTrackActivity: it depends on AppComponent for shared
 * objects, takes the presenter module, and is fragment scoped.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoMultiTrackPresenterModule.class)
public interface TangoMultiTrackComponent extends InjectComponent<TangoMultiTrackActivity> {
}
