/*
 * Fills the inherited fields of a DeviceInstallPresenter after construction. It sets the
 * Application context and the BaseDynamicRepository from their providers, and it triggers the base
 * presenter's listener setup.
 */
package com.evratix.thinksnsplus.modules.evdenex.install;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInstallPresenter_MembersInjector
    implements MembersInjector<DeviceInstallPresenter> {
  /**
   * Supplies the Application the base presenter keeps as its context.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Supplies the repository field declared in AppBasePresenter.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public DeviceInstallPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(DeviceInstallPresenter instance) {
    // A null presenter fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set first, then injectSetupListeners runs, then the repository is set. Anything
    // injectSetupListeners calls sees the context but not yet the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Stores the providers only; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<DeviceInstallPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new DeviceInstallPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
