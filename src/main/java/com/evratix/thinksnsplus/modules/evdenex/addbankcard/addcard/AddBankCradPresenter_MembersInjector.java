/*
 * Sets the fields AddBankCradPresenter inherits, after construction. The Application context and
 * the BaseDynamicRepository come from providers, and a setup step on the base presenter runs
 * between them. The base injectors do the field writes; this class only holds the providers and
 * calls them in order.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCradPresenter_MembersInjector
    implements MembersInjector<AddBankCradPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository>
      mBaseDynamicRepositoryProvider;

  public AddBankCradPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository>
          mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<AddBankCradPresenter> create(
      Provider<Application> mContextProvider,
      Provider<com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository>
          mBaseDynamicRepositoryProvider) {
    return new AddBankCradPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(AddBankCradPresenter instance) {
    // A null presenter fails here before any base injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is context, then setup, then repository, so the setup step runs with the context
    // set but before the repository is.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
