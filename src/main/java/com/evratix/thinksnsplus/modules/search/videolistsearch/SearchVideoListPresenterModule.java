/*
 * Supplies the view passed to its constructor as SearchVideoListContract.View, so Dagger can build
 * SearchVideoListPresenter with it.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchVideoListPresenterModule {

    private SearchVideoListContract.View mView;

    public SearchVideoListPresenterModule(SearchVideoListContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public SearchVideoListContract.View provideMoneyContractView() {
        return mView;
    }

}
