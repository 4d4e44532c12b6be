/*
 * Declares the fragment-scoped injector for TangoMusicBootemFragment, drawing shared objects from
 * AppComponent and the view from TangoMusicBootemPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoMusicBootemPresenterModule.class)
public interface TangoMusicBootemComponent extends InjectComponent<TangoMusicBootemFragment> {

    void inject(TangoMusicBootemFragment musicBootemFragment);
}
