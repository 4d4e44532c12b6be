/*
 * Dagger component for the ranking-music fragment, scoped to a fragment. It depends on the app
 * component, takes the view from the presenter module, and declares the inject method that the
 * builder-made component implements.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = AppComponent.class,
        modules = RankingMusicPresenterModule.class
)
public interface RankingMusicComponent extends InjectComponent<RankingMusicFragment> {

    void inject(RankingMusicFragment rankingMusicFragment);
}
