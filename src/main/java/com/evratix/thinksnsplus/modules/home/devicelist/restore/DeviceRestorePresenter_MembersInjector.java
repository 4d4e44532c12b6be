/*
 * Fills the fields a DeviceRestorePresenter inherits: the application context and the repository
 * come from the two providers given at construction, and the listener setup step runs in between.
 * Each step is delegated to the base presenters' injectors, since DeviceRestorePresenter declares
 * no injected members itself.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRestorePresenter_MembersInjector implements MembersInjector<DeviceRestorePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public DeviceRestorePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(DeviceRestorePresenter instance) {
    // A null instance fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance,  mContextProvider);
    // Runs after the context is injected and before the repository is.
    BasePresenter_MembersInjector.injectSetupListeners( instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<DeviceRestorePresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new DeviceRestorePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
