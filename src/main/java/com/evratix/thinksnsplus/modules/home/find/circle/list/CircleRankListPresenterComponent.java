/*
 * Dagger component that takes app-wide objects from AppComponent and the presenter from
 * CircleRankListPresenterModule, and injects them into CircleRankListFragment.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Scoped bindings live once per component instance.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CircleRankListPresenterModule.class)
public interface CircleRankListPresenterComponent extends InjectComponent<CircleRankListFragment> {
}
