/*
 * Dagger module that holds the screen's contract view so the component can pass it to the
 * presenter constructor; provideContractView returns the stored reference unchanged.
 */
package com.evratix.thinksnsplus.modules.circle.invite;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleInviteUserListPresenterModule {

    private final CircleInviteUserListContract.View mView;

    public CircleInviteUserListPresenterModule(CircleInviteUserListContract.View view) {
        mView = view;
    }

    @Provides
    public CircleInviteUserListContract.View provideContractView() {
        return mView;
    }
}
