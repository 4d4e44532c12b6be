/*
 * Fragment-scoped Dagger component that fills the injected fields of a SearchHistoryFragment,
 * taking shared objects from AppComponent and the view binding from SearchHistoryPresenterModule.
 */
package com.evratix.thinksnsplus.modules.search.history;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SearchHistoryPresenterModule.class)
public interface SearchHistoryComponent extends InjectComponent<SearchHistoryFragment> {
    @Override
    void inject(SearchHistoryFragment fragment);
}
