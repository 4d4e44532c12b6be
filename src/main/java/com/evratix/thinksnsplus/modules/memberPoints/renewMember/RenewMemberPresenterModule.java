/*
 * Holds the view it is built with and returns that same instance wherever RenewMemberContract.View
 * is injected; a null view is only rejected later, when the view factory calls this method.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember;

import dagger.Module;
import dagger.Provides;

@Module
public class RenewMemberPresenterModule {

    private RenewMemberContract.View view;

    public RenewMemberPresenterModule(RenewMemberContract.View view) {
        this.view = view;
    }

    @Provides
    public RenewMemberContract.View provideExchangeMemberContractView() {
        return view;
    }
}
