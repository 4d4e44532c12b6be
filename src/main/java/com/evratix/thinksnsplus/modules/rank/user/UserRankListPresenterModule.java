/*
 * Dagger module that holds the view passed to its constructor and supplies that same instance
 * whenever the graph asks for the contract view.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import dagger.Module;
import dagger.Provides;

@Module
public class UserRankListPresenterModule {
    private UserRankListContract.View mView;

    public UserRankListPresenterModule(UserRankListContract.View view) {
        mView = view;
    }

    @Provides
    public UserRankListContract.View provideContractView() {
        return mView;
    }
}
