/*
 * Fills a TangoChangeBgPresenter's inherited fields after construction: the Application context
 * from one provider and the BaseDynamicRepository from another. Each step is delegated to the base
 * classes' own injectors.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoChangeBgPresenter_MembersInjector implements MembersInjector<TangoChangeBgPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoChangeBgPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(TangoChangeBgPresenter instance) {
    // A null instance fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The steps follow the class hierarchy: BasePresenter's context first, then its
    // setup-listeners step, then AppBasePresenter's repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // This step takes no provider and works on the instance alone.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<TangoChangeBgPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoChangeBgPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
