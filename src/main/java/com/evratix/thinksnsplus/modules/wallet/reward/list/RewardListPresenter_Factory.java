/*
 * Builds reward list presenters. get pulls the view from rootViewProvider, passes it to the
 * constructor, then runs the members injector on the new object and returns it, so injected fields
 * are filled only after the constructor has finished.
 */
package com.evratix.thinksnsplus.modules.wallet.reward.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 打赏详情列表
 */
public final class RewardListPresenter_Factory implements Factory<RewardListPresenter> {
    private final MembersInjector<RewardListPresenter> rewardListPresenterMembersInjector;
    private final Provider<RewardListContract.View> rootViewProvider;

    public RewardListPresenter_Factory(MembersInjector<RewardListPresenter> rewardListPresenterMembersInjector, Provider<RewardListContract.View> rootViewProvider) {
        this.rewardListPresenterMembersInjector = rewardListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public RewardListPresenter get() {
        // Each call yields a new presenter and asks the view provider again. The presenter's
        // constructor cannot rely on any injected field.
        return MembersInjectors.injectMembers(rewardListPresenterMembersInjector, new RewardListPresenter(rootViewProvider.get()));
    }

    public static Factory<RewardListPresenter> create(MembersInjector<RewardListPresenter> rewardListPresenterMembersInjector, Provider<RewardListContract.View> rootViewProvider) {
        return new RewardListPresenter_Factory(rewardListPresenterMembersInjector, rootViewProvider);
    }
}
