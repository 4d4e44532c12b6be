/*
 * Fills the presenter's inherited injected members after it has been constructed. injectMembers
 * rejects a null instance. It then sets the context from the Application provider, runs the base
 * presenter's listener setup, and sets the dynamic repository from its provider. Each step is
 * handed to the matching base-class injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuPuEditPresenter_MembersInjector implements MembersInjector<QuPuEditPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public QuPuEditPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(QuPuEditPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The steps run in a fixed order: context first, then listener setup, then the repository.
    // When the listener setup runs, the repository step has not been done yet.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<QuPuEditPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new QuPuEditPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
