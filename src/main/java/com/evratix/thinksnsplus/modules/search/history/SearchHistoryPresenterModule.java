/*
 * Holds the view given at construction and supplies that same reference whenever the graph needs a
 * SearchHistoryContract.View.
 */
package com.evratix.thinksnsplus.modules.search.history;

import dagger.Provides;

@dagger.Module
public class SearchHistoryPresenterModule {
    public SearchHistoryContract.View mView;

    public SearchHistoryPresenterModule(SearchHistoryContract.View view) {
        mView = view;
    }

    @Provides
    public SearchHistoryContract.View provideSearchHistoryContractView() {
        return mView;
    }
}
