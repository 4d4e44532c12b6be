/*
 * Fills a RewardPresenter's injected fields from three providers: the application, the dynamic
 * repository and the reward repository. injectMembers hands the inherited fields to the base
 * classes' injectors before it sets the presenter's own repository field. Each call asks the
 * providers again, so a provider's scope decides whether instances are shared.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RewardPresenter_MembersInjector implements MembersInjector<RewardPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseRewardRepository> mRewardRepositoryProvider;

  public RewardPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BaseRewardRepository> mRewardRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mRewardRepositoryProvider = mRewardRepositoryProvider;
  }

  @Override
  public void injectMembers(RewardPresenter instance) {
    // A null presenter fails here with NullPointerException before any provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base class fields are set first: context, then setup. Then AppBasePresenter's repository,
    // then this class's own field. injectSetupListeners runs after mContext is set but before both
    // repositories.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // The provider is read at injection time, not when this injector is constructed.
    instance.mRewardRepository = mRewardRepositoryProvider.get();
  }

  public static MembersInjector<RewardPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BaseRewardRepository> mRewardRepositoryProvider) {
    return new RewardPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mRewardRepositoryProvider);
  }

  /**
   * Sets only the reward repository field, for a caller that injects it apart from injectMembers.
   */
  public static void injectMRewardRepository(RewardPresenter instance, Provider<BaseRewardRepository> mRewardRepositoryProvider) {
    instance.mRewardRepository = mRewardRepositoryProvider.get();
  }
}
