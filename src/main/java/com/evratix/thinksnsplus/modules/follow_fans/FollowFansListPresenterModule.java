/*
 * Dagger module that keeps the view passed to its constructor and returns that same instance each
 * time the contract view is requested.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowFansListPresenterModule {
    private final FollowFansListContract.View mView;

    public FollowFansListPresenterModule(FollowFansListContract.View view) {
        mView = view;
    }

    @Provides
    FollowFansListContract.View provideFollowFansListContractView() {
        return mView;
    }
}
