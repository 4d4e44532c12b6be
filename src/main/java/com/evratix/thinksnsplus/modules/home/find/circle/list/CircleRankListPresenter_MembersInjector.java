/*
 * Fills the injectable fields of a CircleRankListPresenter from three providers handed in at
 * construction. injectMembers first passes the context and the listener setup to the base
 * presenter's injector, then the dynamic repository to the app-level presenter injector, and last
 * sets the reward repository field itself. The static helper sets only the reward repository and
 * can be used on its own.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleRankListPresenter_MembersInjector
        implements MembersInjector<CircleRankListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseRewardRepository> mBaseRewardRepositoryProvider;

  public CircleRankListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> mBaseRewardRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseRewardRepositoryProvider = mBaseRewardRepositoryProvider;
  }

  public static MembersInjector<CircleRankListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> mBaseRewardRepositoryProvider) {  
      return new CircleRankListPresenter_MembersInjector(
          mContextProvider, mBaseDynamicRepositoryProvider, mBaseRewardRepositoryProvider);
  }


  @Override
  public void injectMembers(CircleRankListPresenter instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Runs after the context has been set, keeping the base presenter's steps in their order.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Each call to injectMembers calls get() again; the component passes a reward repository
    // provider that is not wrapped in DoubleCheck.
    instance.mBaseRewardRepository = mBaseRewardRepositoryProvider.get();
  }


  /**
   * Has no null check of its own, so a null instance fails with a NullPointerException on the
   * field write.
   */
  public static void injectMBaseRewardRepository(
      CircleRankListPresenter instance, Provider<BaseRewardRepository> mBaseRewardRepositoryProvider) {
    instance.mBaseRewardRepository = mBaseRewardRepositoryProvider.get();
  }
}
