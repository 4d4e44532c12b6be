/*
 * Dagger component for circle search; besides the inherited activity injection, it also injects
 * SearchFeedCircleListFragment, so both get their presenter from this graph.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SearchCirclePresenterModule.class)
public interface SearchCircleComponent extends InjectComponent<SearchCircleActivity> {

    void inject(SearchFeedCircleListFragment fragment);
}
