/*
 * Holds the fragment's view passed in at construction and returns that same instance to Dagger
 * whenever a SearchSomeOneContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import dagger.Provides;

@dagger.Module
public class SearchSomeOnePresenterModule {

    public SearchSomeOneContract.View mView;

    public SearchSomeOnePresenterModule(SearchSomeOneContract.View view) {
        this.mView = view;
    }

    @Provides
    public SearchSomeOneContract.View providesView() {
        return mView;
    }
}
