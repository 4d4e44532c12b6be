/*
 * Declares the fragment-scoped injector for TangoMusicListHpFragment, which draws app-wide objects
 * from AppComponent and the view from TangoMusicListHpPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoMusicListHpPresenterModule.class)
public interface TangoMusicListHpComponent extends InjectComponent<TangoMusicListHpFragment> {

    @Override
    void inject(TangoMusicListHpFragment fragment);
}
