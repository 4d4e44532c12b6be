/*
 * Dagger module that supplies the view given at construction wherever
 * AccountManagementContract.View is needed, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.settings.account;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountManagementPresenterModule {

    private final AccountManagementContract.View mView;

    public AccountManagementPresenterModule(AccountManagementContract.View view) {
        mView = view;
    }

    @Provides
    public AccountManagementContract.View provideAccountManagementContractView() {
        return mView;
    }
}
