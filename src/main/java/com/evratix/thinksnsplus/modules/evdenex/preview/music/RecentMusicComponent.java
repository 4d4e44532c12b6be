/*
 * Declares the fragment-scoped injector for RecentMusicFragment, which takes its view binding from
 * RecentMusicPresenterModule and its app-wide objects from AppComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.music;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = RecentMusicPresenterModule.class, dependencies = AppComponent.class)
public interface RecentMusicComponent extends InjectComponent<RecentMusicFragment> {
    void inject(RecentMusicFragment recentMusicFragment);
}
