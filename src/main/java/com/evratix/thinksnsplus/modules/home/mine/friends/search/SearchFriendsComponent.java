/*
 * Dagger component that injects SearchFriendsActivity; AppComponent supplies app-wide bindings and
 * SearchFriendsPresenterModule supplies the contract view.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SearchFriendsPresenterModule.class)
public interface SearchFriendsComponent extends InjectComponent<SearchFriendsActivity> {
}
