/*
 * Wraps a RewardListPresenterModule as a Factory, so the injector can ask it for the reward list
 * view. Each call to get goes back through the module method.
 */
package com.evratix.thinksnsplus.modules.wallet.reward.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 打赏详情列表
 */
public final class RewardListPresenterModule_ProvideRRewardListContractViewFactory implements Factory<RewardListContract.View> {
    private final RewardListPresenterModule module;

    public RewardListPresenterModule_ProvideRRewardListContractViewFactory(RewardListPresenterModule module) {
        this.module = module;
    }

    @Override
    public RewardListContract.View get() {
        // A null from the module becomes a NullPointerException carrying this message, so it never
        // reaches the presenter.
        return Preconditions.checkNotNull(module.provideRRewardListContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RewardListContract.View> create(RewardListPresenterModule module) {
        return new RewardListPresenterModule_ProvideRRewardListContractViewFactory(module);
    }

    /**
     * Calls the module directly with no null check, unlike get.
     */
    public static RewardListContract.View proxyProvideRRewardListContractView(RewardListPresenterModule instance) {
        return instance.provideRRewardListContractView();
    }
}
