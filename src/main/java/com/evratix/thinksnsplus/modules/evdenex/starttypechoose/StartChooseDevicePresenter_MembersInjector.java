/*
 * Injects an Application and a BaseDynamicRepository into a StartChooseDevicePresenter after the
 * presenter has been constructed. The two providers are held as fields, and injectMembers reads
 * them once per presenter passed in. The injector can be built directly or through create.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartChooseDevicePresenter_MembersInjector implements MembersInjector<StartChooseDevicePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public StartChooseDevicePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * This only wraps the constructor, so each call returns a new injector that reads from the same
   * two providers.
   */
  public static MembersInjector<StartChooseDevicePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new StartChooseDevicePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(StartChooseDevicePresenter instance) {
    // A null target is rejected before any provider is consulted, so no setter runs on a missing
    // object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set before injectSetupListeners is called; the repository from AppBasePresenter is
    // set last.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
