/*
 * Declares the fragment-scoped component that injects TangoMoreTrackActivity. It draws shared
 * objects from AppComponent and the view from TangoMoreTrackPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoMoreTrackPresenterModule.class)
public interface TangoMoreTrackComponent extends InjectComponent<TangoMoreTrackActivity> {
}
