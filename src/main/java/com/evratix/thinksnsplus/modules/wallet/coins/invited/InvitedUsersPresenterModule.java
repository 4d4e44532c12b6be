/*
 * Dagger module that supplies one fixed InvitedUsersContract.View, the instance given at
 * construction.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitedUsersPresenterModule {

    /**
     * Set once; every provideView call returns this same reference.
     */
    private final InvitedUsersContract.View mView;

    public InvitedUsersPresenterModule(InvitedUsersContract.View view) {
        mView = view;
    }

    @Provides
    public InvitedUsersContract.View provideView() {
        return mView;
    }
}
