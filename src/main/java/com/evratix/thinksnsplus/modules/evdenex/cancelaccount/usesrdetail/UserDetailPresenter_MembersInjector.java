/*
 * Fills the fields of an already constructed UserDetailPresenter from two providers, the
 * Application context and the BaseDynamicRepository. Each step is handed to the injectors of the
 * base presenter classes.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailPresenter_MembersInjector implements MembersInjector<UserDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public UserDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(UserDetailPresenter instance) {
    // A null instance fails at once with a NullPointerException rather than inside one of the
    // delegates.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order as written: the context is set first, then the setup-listeners step runs, and the
    // repository is injected last. That step therefore runs before this method has injected the
    // repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<UserDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new UserDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
