/*
 * Fragment-scoped component that takes shared objects from AppComponent and its view from
 * MusicScoreHotPresenterModule. It offers one entry point that injects a MusicScoreHotFragment.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MusicScoreHotPresenterModule.class)
public interface MusicScoreHotComponent extends InjectComponent<MusicScoreHotFragment> {
    void inject(MusicScoreHotFragment fragment);
}
