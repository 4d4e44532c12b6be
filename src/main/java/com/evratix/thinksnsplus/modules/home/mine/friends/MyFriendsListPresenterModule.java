/*
 * Dagger module that gives every injection of the friends-list contract view the instance passed
 * to its constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFriendsListPresenterModule {
    private final MyFriendsListContract.View mView;

    public MyFriendsListPresenterModule(MyFriendsListContract.View view) {
        mView = view;
    }

    @Provides
    MyFriendsListContract.View provideMyFriendsListContractView() {
        return mView;
    }
}
