/*
 * Dagger module that keeps the view passed to its constructor and supplies that same instance as
 * RewardContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import dagger.Provides;

@dagger.Module
public class RewardPresenterModule {

    private final RewardContract.View mView;

    public RewardPresenterModule(RewardContract.View view) {
        mView = view;
    }

    @Provides
    public RewardContract.View provideRewardContractView() {
        return mView;
    }
}
