/*
 * Builds a DeviceGc2hPresenter in two steps on every get: it constructs the presenter with the
 * view taken from rootViewProvider, then runs the members injector to fill the fields the
 * presenter inherits.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceGc2hPresenter_Factory implements Factory<DeviceGc2hPresenter> {
  private final MembersInjector<DeviceGc2hPresenter> deviceGc2hPresenterMembersInjector;

  private final Provider<DeviceGc2hContract.View> rootViewProvider;

  public DeviceGc2hPresenter_Factory(
      MembersInjector<DeviceGc2hPresenter> deviceGc2hPresenterMembersInjector,
      Provider<DeviceGc2hContract.View> rootViewProvider) {
    this.deviceGc2hPresenterMembersInjector = deviceGc2hPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeviceGc2hPresenter get() {
    // The constructor has to run before member injection because the injector needs an existing
    // instance; each get creates a new presenter rather than returning a shared one.
    return MembersInjectors.injectMembers(
      deviceGc2hPresenterMembersInjector, new DeviceGc2hPresenter(rootViewProvider.get()));
  }

  public static Factory<DeviceGc2hPresenter> create(
      MembersInjector<DeviceGc2hPresenter> deviceGc2hPresenterMembersInjector,
      Provider<DeviceGc2hContract.View> rootViewProvider) {
    return new DeviceGc2hPresenter_Factory(deviceGc2hPresenterMembersInjector, rootViewProvider);
  }
}
