/*
 * Supplies the login view passed to the constructor to the dependency graph, returning the same
 * stored reference on every request.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.Provides;

@dagger.Module
public class LoginPresenterModule {

    private LoginContract.View mView;

    public LoginPresenterModule(LoginContract.View view) {
        mView = view;
    }

    @Provides
    public LoginContract.View provideLoginContractView() {
        return mView;
    }

}
