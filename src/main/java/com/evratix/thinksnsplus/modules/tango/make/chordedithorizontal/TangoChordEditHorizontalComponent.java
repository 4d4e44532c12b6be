package com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Needs AppComponent and the presenter module. Its only job is injecting TangoChordEditHorizontalActivity.
 */
@FragmentScoped
@Component(
        modules = TangoChordEditHorizontalPresenterModule.class,
        dependencies = AppComponent.class)
public interface TangoChordEditHorizontalComponent extends InjectComponent<TangoChordEditHorizontalActivity> {
}
