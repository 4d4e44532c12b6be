/*
 * Fills the injected fields of a DalmeRioContainerPresenter from three providers: the Application
 * context, the BaseDynamicRepository and the UserInfoRepository. injectMembers hands the inherited
 * fields to the base classes' injectors and sets this class's own field directly, querying each
 * provider once per call. The static injectMUserInfoRepository sets only that one field.
 */
package com.evratix.thinksnsplus.modules.dalmerio.contianer;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DalmeRioContainerPresenter_MembersInjector implements MembersInjector<DalmeRioContainerPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public DalmeRioContainerPresenter_MembersInjector(
      Provider<Application> mContextProvider, 
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, 
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  @Override 
  public void injectMembers(DalmeRioContainerPresenter instance) {  
    // Null is rejected before any provider is queried or any setup runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class hierarchy: base presenter context and setup, then AppBasePresenter's
    // repository, then this class's field. injectSetupListeners therefore runs before either repository is
    // set.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // A fresh get per call; whether instances are shared depends on the provider's scope.
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }

  public static MembersInjector<DalmeRioContainerPresenter> create(
      Provider<Application> mContextProvider, 
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, 
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {  
    return new DalmeRioContainerPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider);
  }

  /**
   * Sets only the repository field, skipping the context, setup listeners and base repository, and
   * performs no null check on instance.
   */
  public static void injectMUserInfoRepository(DalmeRioContainerPresenter instance, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }
}
