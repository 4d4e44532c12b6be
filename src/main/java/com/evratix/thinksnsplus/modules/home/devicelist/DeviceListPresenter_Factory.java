/*
 * Builds a new DeviceListPresenter on every get() call. It takes the view from rootViewProvider,
 * constructs the presenter with it, then runs the members injector before returning it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceListPresenter_Factory implements Factory<DeviceListPresenter> {
  private final MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector;

  private final Provider<DeviceListContract.View> rootViewProvider;

  public DeviceListPresenter_Factory(
      MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector,
      Provider<DeviceListContract.View> rootViewProvider) {
    this.deviceListPresenterMembersInjector = deviceListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeviceListPresenter get() {
    // Injection follows construction, so the context and repository fields are set only after the
    // constructor has finished. Each call yields a separate presenter.
    return MembersInjectors.injectMembers(
        deviceListPresenterMembersInjector, new DeviceListPresenter(rootViewProvider.get()));
  }

  public static Factory<DeviceListPresenter> create(
      MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector,
      Provider<DeviceListContract.View> rootViewProvider) {
    return new DeviceListPresenter_Factory(deviceListPresenterMembersInjector, rootViewProvider);
  }
}
