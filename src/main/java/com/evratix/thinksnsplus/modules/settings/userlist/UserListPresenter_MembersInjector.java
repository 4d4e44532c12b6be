/*
 * Fills UserListPresenter's inherited fields after construction. The context comes from an
 * Application provider, the repository from a BaseDynamicRepository provider, and a listener setup
 * step runs in between. injectMembers keeps a fixed order: null check, context, listeners, then
 * repository. DaggerUserListComponent builds this injector, and UserListPresenter_Factory runs it
 * on each new presenter.
 */
package com.evratix.thinksnsplus.modules.settings.userlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UserListPresenter_MembersInjector
        implements MembersInjector<UserListPresenter> {
  /**
   * The Application supplied here is what the mContext injection below receives.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public UserListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<UserListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
    return new UserListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(UserListPresenter instance) {  
    // A null presenter fails here before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // injectSetupListeners takes no provider. It runs on the instance after the context is set and
    // before the repository.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository is set last, through the AppBasePresenter-level injector, after the two
    // BasePresenter steps.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
