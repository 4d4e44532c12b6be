/*
 * Holds the view passed to the constructor and hands that same instance to the injector whenever a
 * reward list contract view is needed.
 */
package com.evratix.thinksnsplus.modules.wallet.reward.list;

import dagger.Provides;

/**
 * 打赏详情列表
 */
@dagger.Module
public class RewardListPresenterModule {
    private final RewardListContract.View mView;

    public RewardListPresenterModule(RewardListContract.View view) {
        mView = view;
    }

    @Provides
    public RewardListContract.View provideRRewardListContractView() {
        return mView;
    }
}
