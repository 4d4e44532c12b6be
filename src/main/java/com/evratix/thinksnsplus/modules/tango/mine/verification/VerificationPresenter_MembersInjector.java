/*
 * Fills the inherited fields of an already constructed VerificationPresenter. injectMembers
 * rejects null with a NullPointerException, then sets the application context from
 * mContextProvider, calls the base presenter's listener setup, and finally sets the
 * BaseDynamicRepository, in that order. The two providers passed to the constructor or to create()
 * are queried again on each injection.
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationPresenter_MembersInjector
    implements MembersInjector<VerificationPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public VerificationPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(VerificationPresenter instance) {
    // A null instance stops here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<VerificationPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new VerificationPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
