package com.evratix.thinksnsplus.modules.advertisingspace;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the presenter's injected fields: the application context, the base dynamic repository and
 * the user info repository.
 */
public final class StartAdvertPresenter_MembersInjector
  implements MembersInjector<StartAdvertPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public StartAdvertPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {

    this.mContextProvider = mContextProvider;

    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;

    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(StartAdvertPresenter instance) {
    // A null instance fails here with this message, before any provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");

    // The context is injected before injectSetupListeners and the repositories, so later steps can rely
    // on mContext.
    BasePresenter_MembersInjector.injectMContext(instance,mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);

    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Each injection calls get() again, so whether presenters share a repository depends on the
    // provider's scope.
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }

  public static MembersInjector<StartAdvertPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new StartAdvertPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider);
  }

  /**
   * Sets only mUserInfoRepository and leaves the context and base repository as they are.
   */
  public static void injectMUserInfoRepository(
      StartAdvertPresenter instance, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }
}
