/*
 * Dagger component for the ranking screen that takes app-wide bindings from AppComponent and the
 * view from TangoRankinglistPresenterModule to inject TangoRankinglistActivity.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoRankinglistPresenterModule.class)
public interface TangoRankinglistComponent extends InjectComponent<TangoRankinglistActivity> {
}
