/*
 * Declares the fragment-scoped Dagger component for the music rank screen; its graph combines
 * TangoMusicRankPresenterModule with bindings exposed by AppComponent, and its only entry point
 * injects a TangoMusicRankFragment.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = TangoMusicRankPresenterModule.class, dependencies = AppComponent.class)
public interface TangoMusicRankComponent extends InjectComponent<TangoMusicRankFragment> {
    void inject(TangoMusicRankFragment musicFragment);
}
