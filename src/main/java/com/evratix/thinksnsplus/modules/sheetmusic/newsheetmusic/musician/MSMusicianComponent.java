/*
 * Declares the fragment-scoped injection component for the musician fragment, built from the
 * musician presenter module and drawing shared objects from the app component.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = MSMusicianPresenterModule.class, dependencies = AppComponent.class)
public interface MSMusicianComponent extends InjectComponent<MSMusicianFragment> {

    void inject(MSMusicianFragment fragment);

}
