/*
 * Fills EvdeNexPresenter's field-injected members after construction. The base presenter's
 * injector sets the application context and runs listener setup, the app-level base injector sets
 * the dynamic repository, and the upload repository field declared in EvdeNexPresenter itself is
 * set last. Base-class members are therefore set before the subclass field.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvdeNexPresenter_MembersInjector implements MembersInjector<EvdeNexPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  public EvdeNexPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }

  @Override
  public void injectMembers(EvdeNexPresenter instance) {
    // A null instance fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Unlike the steps around it, this one takes no provider and is passed only the instance.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  public static MembersInjector<EvdeNexPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    return new EvdeNexPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
  }

  /**
   * Sets only the upload repository field and leaves the base-class members untouched.
   */
  public static void injectMIUploadRepository(EvdeNexPresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }
}
