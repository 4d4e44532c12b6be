/*
 * Fills in FnPresenter's inherited fields after construction by calling the injectors of its base
 * presenter classes with the stored providers.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FnPresenter_MembersInjector implements MembersInjector<FnPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public FnPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(FnPresenter instance) {
    // A null instance fails here at once rather than inside one of the base injectors.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter members go first (the context, then injectSetupListeners with the
    // instance alone), and the AppBasePresenter repository goes last.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Each call returns a new injector bound to the two given providers.
   */
  public static MembersInjector<FnPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new FnPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
