/*
 * Dagger members injector that fills the presenter's inherited fields: the application context,
 * the base presenter's listener setup step, and the dynamic repository built from its provider.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOtherPresenter_MembersInjector implements MembersInjector<DeviceOtherPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public DeviceOtherPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(DeviceOtherPresenter instance) {
    // Injection into null is rejected up front with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class hierarchy: base presenter members come first, including the
    // setupListeners method injection, then the AppBasePresenter repository field.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<DeviceOtherPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    // Both providers are stored here and only read when injectMembers runs.
    return new DeviceOtherPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
