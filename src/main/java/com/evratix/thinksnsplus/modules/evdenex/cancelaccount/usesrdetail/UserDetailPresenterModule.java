/*
 * Dagger module that supplies the contract view it was constructed with, which is the activity's
 * container fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import dagger.Module;
import dagger.Provides;

@Module
public class UserDetailPresenterModule {
    private UserDetailContract.View view;

    public UserDetailPresenterModule(UserDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public UserDetailContract.View provideExchangeContractView() {
        // Returns the same instance on every call; it is neither copied nor checked.
        return view;
    }
}
