/*
 * Declares a fragment-scoped component that depends on AppComponent for app-wide objects and on
 * MineVideoListPresenterModule for the view, and that injects MineVideoListFragment.
 */
package com.evratix.thinksnsplus.modules.personal_center.videos;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = {AppComponent.class}, modules = {MineVideoListPresenterModule.class})
public interface MineVideoListComponent extends InjectComponent<MineVideoListFragment> {
    void inject(MineVideoListFragment mineVideoListFragment);
}
