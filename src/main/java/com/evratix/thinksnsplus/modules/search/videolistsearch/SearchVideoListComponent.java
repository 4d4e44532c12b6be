/*
 * Declares the fragment-scoped component that takes AppComponent plus
 * SearchVideoListPresenterModule and injects a SearchVideoListFragment.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SearchVideoListPresenterModule.class)
public interface SearchVideoListComponent extends InjectComponent<SearchVideoListFragment> {
    @Override
    void inject(SearchVideoListFragment fragment);
}
