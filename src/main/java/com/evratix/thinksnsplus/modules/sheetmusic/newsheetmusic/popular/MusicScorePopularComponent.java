/*
 * Declares the fragment-scoped graph that takes AppComponent as a dependency and
 * MusicScorePopularPresenterModule as its module, with a single inject entry for
 * MusicScorePopularFragment.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MusicScorePopularPresenterModule.class)
public interface MusicScorePopularComponent extends InjectComponent<MusicScorePopularFragment>{

    void inject(MusicScorePopularFragment fragment);
}
