/*
 * Dagger members injector that fills the injected fields of an already built DeviceDW02Presenter.
 * injectMembers rejects a null instance, then delegates to the BasePresenter and AppBasePresenter
 * injectors in a fixed order: the Application context first, then the listener setup, then the
 * BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeviceDW02Presenter_MembersInjector implements MembersInjector<DeviceDW02Presenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public DeviceDW02Presenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * Static creator that builds the same injector as the constructor, around the two given
   * providers.
   */
  public static MembersInjector<DeviceDW02Presenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new DeviceDW02Presenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(DeviceDW02Presenter instance) {
    // Fails with NullPointerException and this message before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // Passes the provider object itself rather than a value, so when the repository is fetched is
    // left to AppBasePresenter_MembersInjector.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
