/*
 * Dagger component that builds a CollectMusicPresenter from the view in
 * CollectMusicPresenterModule and the shared objects of AppComponent, then injects it into a
 * CollectMusicFragment. Fragment scope keeps one presenter per component.
 */
package com.evratix.thinksnsplus.modules.home.collect.music;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = CollectMusicPresenterModule.class, dependencies = AppComponent.class)
public interface CollectMusicPresenterComponent extends InjectComponent<CollectMusicFragment> {
    void inject(CollectMusicFragment collectMusicFragment);
}
