/*
 * Fills the dependency fields of an ObtainCodePresenter that has already been constructed, using
 * four providers stored when the injector is created. injectMembers first hands the inherited
 * fields to the superclass injectors: the Application context, then listener setup, then the
 * dynamic repository. It then assigns the verification-code and user-info repositories directly.
 * The two static inject methods let a caller fill either of those two fields alone. Each
 * provider's get() runs once per injection, so whether instances are shared depends on the
 * providers passed in.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObtainCodePresenter_MembersInjector implements MembersInjector<ObtainCodePresenter> {

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ObtainCodePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mVertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Each call returns a new injector that wraps the given providers; nothing is cached between
   * calls.
   */
  public static MembersInjector<ObtainCodePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ObtainCodePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mVertifyCodeRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(ObtainCodePresenter instance) {
    // The null check runs before any provider is touched, so a null target costs no provider work
    // and leaves nothing half filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own fields, so the superclass setup is in
    // place before the two repositories are assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
    // The target field is named UserInfoRepository, with a capital letter, so this assignment and
    // injectUserInfoRepository must use that exact name.
    instance.UserInfoRepository = userInfoRepositoryProvider.get();
  }
  public static void injectMVertifyCodeRepository(
      ObtainCodePresenter instance, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
  }

  public static void injectUserInfoRepository(
      ObtainCodePresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.UserInfoRepository = userInfoRepositoryProvider.get();
  }
}
