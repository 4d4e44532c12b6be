/*
 * Dagger module that gives every injection of the search contract view the instance passed to its
 * constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchFriendsPresenterModule {
    private final SearchFriendsContract.View mView;

    public SearchFriendsPresenterModule(SearchFriendsContract.View view) {
        mView = view;
    }

    @Provides
    SearchFriendsContract.View provideSearchFriendsContractView() {
        return mView;
    }
}
