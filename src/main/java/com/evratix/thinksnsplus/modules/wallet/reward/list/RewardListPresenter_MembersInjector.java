/*
 * Fills the injected fields of a reward list presenter after it has been constructed.
 * injectMembers asks each provider for a value at that moment and writes it into the presenter. It
 * works first through the base presenter and app base presenter helpers, then through this class's
 * own static helper for the reward repository. RewardListPresenter_Factory passes each new
 * presenter to a members injector of this type.
 */
package com.evratix.thinksnsplus.modules.wallet.reward.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * 打赏详情列表
 */
public final class RewardListPresenter_MembersInjector implements MembersInjector<RewardListPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<BaseRewardRepository> mRewardRepositoryProvider;

    public RewardListPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<BaseRewardRepository> mRewardRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mRewardRepositoryProvider = mRewardRepositoryProvider;
    }

    @Override
    public void injectMembers(RewardListPresenter instance) {
        // A null presenter fails here with a NullPointerException before any provider is called.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // Runs after mContext is set but before either repository is assigned, so anything it does
        // on the presenter sees the context and not the repositories.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // Assigned last. Reordering these calls would change which fields are already set when the
        // earlier steps run.
        injectMRewardRepository(instance, mRewardRepositoryProvider);
    }

    public static MembersInjector<RewardListPresenter> create(Provider<Application> mContextProvider,
                                                              Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                              Provider<BaseRewardRepository> mRewardRepositoryProvider) {
        return new RewardListPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider, mRewardRepositoryProvider);
    }

    public static void injectMRewardRepository(RewardListPresenter instance, Provider<BaseRewardRepository> mRewardRepositoryProvider) {
        // Writes the field directly, so the field must stay visible to this package. The value is
        // whatever the provider returns on this call.
        instance.mRewardRepository = mRewardRepositoryProvider.get();
    }
}
