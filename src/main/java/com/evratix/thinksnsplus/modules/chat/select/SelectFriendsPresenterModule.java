/*
 * Dagger module that keeps the select-friends view given to its constructor and supplies that same
 * instance wherever the contract view is injected.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectFriendsPresenterModule {
    private final SelectFriendsContract.View mView;

    public SelectFriendsPresenterModule(SelectFriendsContract.View view) {
        mView = view;
    }

    @Provides
    SelectFriendsContract.View provideSelectFriendsContractView() {
        return mView;
    }
}
