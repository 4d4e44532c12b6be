/*
 * Declares the Dagger component for the music list fragment; app-wide objects come from
 * AppComponent and the view comes from TangoMusicListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoMusicListPresenterModule.class)
public interface TangoMusicListComponent extends InjectComponent<TangoMusicListFragment> {

    void inject(TangoMusicListFragment view);
}
