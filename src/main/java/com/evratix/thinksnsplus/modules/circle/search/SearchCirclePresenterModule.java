/*
 * A Dagger module that supplies the view passed to its constructor wherever the graph needs a
 * SearchCircleContract.View.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import dagger.Provides;

@dagger.Module
public class SearchCirclePresenterModule {
    private final SearchCircleContract.View mView;

    public SearchCirclePresenterModule(SearchCircleContract.View view) {
        mView = view;
    }

    @Provides
    public SearchCircleContract.View provideSearchCircleContractView() {
        return mView;
    }
}
