/*
 * Supplies Dagger with the view given to its constructor, so UserInfoPresenter's constructor
 * receives that same screen as its rootView.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoPresenterModule {

    private final UserInfoContract.View mView;

    public UserInfoPresenterModule(UserInfoContract.View view) {
        mView = view;
    }

    @Provides
    public UserInfoContract.View provideUserInfoContractView() {
        return mView;
    }
}
