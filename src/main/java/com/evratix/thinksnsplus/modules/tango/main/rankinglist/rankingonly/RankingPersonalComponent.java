/*
 * Declares the fragment-scoped Dagger component that takes the presenter module, depends on
 * AppComponent for app-wide objects, and injects a RankingPersonalFragment.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = RankingPersonalPresenterModule.class, dependencies = AppComponent.class)
public  interface RankingPersonalComponent extends InjectComponent<RankingPersonalFragment> {
    @Override
    void inject(RankingPersonalFragment fragment);
}
