/*
 * Dagger component for the yearly ranking fragment, scoped per fragment, using AppComponent for
 * shared objects and RankingYearPresenterModule for the view.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RankingYearPresenterModule.class)
public interface RankingYearComponent extends InjectComponent<RankingYearFragment> {

    @Override
    void inject(RankingYearFragment fragment);
}
