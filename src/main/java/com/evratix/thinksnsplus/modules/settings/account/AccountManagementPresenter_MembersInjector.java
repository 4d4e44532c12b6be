/*
 * Fills the fields an AccountManagementPresenter inherits from its base presenter classes. It sets
 * the application context, then runs a listener setup step, then sets the dynamic repository, each
 * drawn from the providers held since construction. The presenter factory calls it on an instance
 * that has already been constructed.
 */
package com.evratix.thinksnsplus.modules.settings.account;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagementPresenter_MembersInjector
    implements MembersInjector<AccountManagementPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public AccountManagementPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(AccountManagementPresenter instance) {
    // A null target is rejected up front, so none of the three injection steps runs against a
    // missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class hierarchy: base presenter members first, then the app-level
    // repository. injectSetupListeners is given no provider, only the instance itself.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<AccountManagementPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AccountManagementPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
