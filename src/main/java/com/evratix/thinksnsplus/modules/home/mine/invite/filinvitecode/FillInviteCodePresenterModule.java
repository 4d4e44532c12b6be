/*
 * Dagger module that gives every injection of the invite-code contract view the instance passed to
 * its constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import dagger.Module;
import dagger.Provides;

@Module
public class FillInviteCodePresenterModule {

    private final FillInviteCodeContract.View mView;

    public FillInviteCodePresenterModule(FillInviteCodeContract.View view) {
        mView = view;
    }

    @Provides
    FillInviteCodeContract.View provideContractView() {
        return mView;
    }
}
