package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment;

import dagger.Component;

/**
 * Injects the find-someone activity and the user list it shows; both share one presenter.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SearchSomeOnePresenterModule.class)
public interface SearchSomeOneComponent extends InjectComponent<SearchSomeOneActivity> {
    void inject(SearchUserListFragment fragment);
}
