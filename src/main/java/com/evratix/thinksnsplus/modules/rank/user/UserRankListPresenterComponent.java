/*
 * Dagger component that builds the fragment's presenter from the view supplied by the module and
 * the dependencies exposed by the app component, then injects it into the fragment.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UserRankListPresenterModule.class)
public interface UserRankListPresenterComponent extends InjectComponent<UserRankListFragment> {
}
