/*
 * Declares the fragment-scoped Dagger component that injects TangoMusicListScFragment. It takes
 * the view from TangoMusicListScPresenterModule and the application-wide objects from
 * AppComponent.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = TangoMusicListScPresenterModule.class, dependencies = {AppComponent.class})
public interface TangoMusicListScComponent extends InjectComponent<TangoMusicListScFragment> {
    @Override
    void inject(TangoMusicListScFragment fragment);
}
