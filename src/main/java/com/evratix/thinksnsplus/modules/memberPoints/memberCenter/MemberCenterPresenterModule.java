/*
 * Holds the View passed to its constructor and returns that same instance whenever Dagger requests
 * MemberCenterContract.View.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter;

import dagger.Module;
import dagger.Provides;

/**
 * @Describe 会员中心
 */
@Module
public class MemberCenterPresenterModule{
    private MemberCenterContract.View View;

    public MemberCenterPresenterModule(MemberCenterContract.View View) {
        this.View = View;
    }
    @Provides
    public MemberCenterContract.View provideMemberCenterContractView() {
        return View;
    }
}
