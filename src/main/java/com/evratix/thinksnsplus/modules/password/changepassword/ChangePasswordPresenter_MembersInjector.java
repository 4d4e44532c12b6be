/*
 * Fills the injected fields of a ChangePasswordPresenter from three providers. The application
 * context and base dynamic repository go through the helpers of the presenter's base classes,
 * while the password repository is written straight to its field. Each injectMembers call asks
 * every provider for one value, so whether instances are shared depends on the providers passed to
 * create.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<PasswordRepository> mPasswordRepositoryProvider;

  public ChangePasswordPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<PasswordRepository> mPasswordRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mPasswordRepositoryProvider = mPasswordRepositoryProvider;
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    // A null instance fails here with a NullPointerException, before any field is written.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class fields are set before the subclass field. The setup-listeners step runs after the
    // context is set but before either repository is assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // The subclass's own field is assigned last, after every base-class step has run.
    instance.mPasswordRepository = mPasswordRepositoryProvider.get();
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<PasswordRepository> mPasswordRepositoryProvider) {
    return new ChangePasswordPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mPasswordRepositoryProvider);
  }

  /**
   * Sets only the password repository field, taking one value from the provider, without the null
   * check or base-class steps of injectMembers.
   */
  public static void injectMPasswordRepository(ChangePasswordPresenter instance,
      Provider<PasswordRepository> mPasswordRepositoryProvider) {
    instance.mPasswordRepository = mPasswordRepositoryProvider.get();
  }
}
