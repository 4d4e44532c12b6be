/*
 * Dagger factory that builds a DeviceAddPresenter from the view provider and then fills its
 * injected fields; each get makes a new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceAddPresenter_Factory implements Factory<DeviceAddPresenter> {
  private final MembersInjector<DeviceAddPresenter> deviceAddPresenterMembersInjector;

  private final Provider<DeviceAddContract.View> rootViewProvider;

  public DeviceAddPresenter_Factory(
      MembersInjector<DeviceAddPresenter> deviceAddPresenterMembersInjector,
      Provider<DeviceAddContract.View> rootViewProvider) {
    this.deviceAddPresenterMembersInjector = deviceAddPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeviceAddPresenter get() {
    // The constructor runs before injectMembers, so member-injected fields are not yet set while
    // the constructor body runs.
    return MembersInjectors.injectMembers(
        deviceAddPresenterMembersInjector, new DeviceAddPresenter(rootViewProvider.get()));
  }

  public static Factory<DeviceAddPresenter> create(
      MembersInjector<DeviceAddPresenter> deviceAddPresenterMembersInjector,
      Provider<DeviceAddContract.View> rootViewProvider) {
    return new DeviceAddPresenter_Factory(deviceAddPresenterMembersInjector, rootViewProvider);
  }
}
