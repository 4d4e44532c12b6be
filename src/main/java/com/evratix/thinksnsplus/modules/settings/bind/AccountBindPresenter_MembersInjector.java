/*
 * Fills the injectable fields of an already constructed AccountBindPresenter. The four providers
 * are stored when the injector is created and are only read inside the injection methods.
 * injectMembers sets the base presenter's context, runs the base setup-listener step, sets the
 * base dynamic repository, and then the verify-code and password repositories, in that order. The
 * two static methods set one repository field each, using the same assignments as injectMembers.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountBindPresenter_MembersInjector implements MembersInjector<AccountBindPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider;

  private final Provider<PasswordRepository> mChangePasswordRepositoryProvider;

  public AccountBindPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider, Provider<PasswordRepository> mChangePasswordRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mVertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
    this.mChangePasswordRepositoryProvider = mChangePasswordRepositoryProvider;
  }

  @Override
  public void injectMembers(AccountBindPresenter instance) {
    // A null presenter fails here with NullPointerException before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Runs after the context is set and before the two repository fields below are assigned, so at
    // this point those fields have not yet been set by this method.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Each injection calls get() again; whether presenters share one repository depends on how the
    // provider is scoped.
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
    instance.mChangePasswordRepository = mChangePasswordRepositoryProvider.get();
  }

  public static MembersInjector<AccountBindPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider, Provider<PasswordRepository> mChangePasswordRepositoryProvider) {
    return new AccountBindPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mVertifyCodeRepositoryProvider, mChangePasswordRepositoryProvider);
  }

  /**
   * Assigns the password repository field alone; unlike injectMembers, there is no explicit null
   * check on the presenter.
   */
  public static void injectMChangePasswordRepository(AccountBindPresenter instance, Provider<PasswordRepository> mChangePasswordRepositoryProvider) {
    instance.mChangePasswordRepository = mChangePasswordRepositoryProvider.get();
  }

  /**
   * Assigns the verify-code repository field alone, reading the provider once for each call.
   */
  public static void injectMVertifyCodeRepository(AccountBindPresenter instance, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
  }
}
