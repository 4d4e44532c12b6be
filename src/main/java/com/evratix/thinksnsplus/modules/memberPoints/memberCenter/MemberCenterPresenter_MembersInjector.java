/*
 * Fills in a MemberCenterPresenter's injected state after construction by delegating to the base
 * presenters' injectors. Those injectors set the application context, run the listener setup hook,
 * then set the dynamic repository, in that order. The presenter adds no injected members of its
 * own, so these three calls are the whole injection.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCenterPresenter_MembersInjector
        implements MembersInjector<MemberCenterPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MemberCenterPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(MemberCenterPresenter instance) {
    // A null instance fails fast with a NullPointerException before any provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters here. mContext is set before injectSetupListeners runs, but the dynamic repository is
    // set only after it. Anything injectSetupListeners triggers must not depend on that repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Only pairs the two providers into a new injector; nothing is requested from them until
   * injectMembers runs.
   */
  public static MembersInjector<MemberCenterPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MemberCenterPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
