/*
 * A Dagger module that keeps the view passed in at construction and returns that same object
 * wherever ChangePasswordContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePasswordPresenterModule {

    private final ChangePasswordContract.View mView;

    public ChangePasswordPresenterModule(ChangePasswordContract.View view) {
        mView = view;
    }

    @Provides
    public ChangePasswordContract.View provideChangePasswordContractView() {
        return mView;
    }
}
