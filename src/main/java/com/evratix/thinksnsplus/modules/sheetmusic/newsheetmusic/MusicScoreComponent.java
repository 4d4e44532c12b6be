/*
 * Dagger component for the score fragment, scoped with FragmentScoped; it draws app-wide objects
 * from AppComponent and the view from MusicScorePresenterModule, and inject fills the fragment's
 * injected fields.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MusicScorePresenterModule.class)
public interface MusicScoreComponent extends InjectComponent<MusicScoreFragment> {

    @Override
    void inject(MusicScoreFragment fragment);
}
