/*
 * Creates DeviceInstallPresenter instances for the component. Each get builds a new presenter from
 * the current view and then runs the members injector on it, so every request yields a separate,
 * fully injected object.
 */
package com.evratix.thinksnsplus.modules.evdenex.install;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceInstallPresenter_Factory implements Factory<DeviceInstallPresenter> {
  private final MembersInjector<DeviceInstallPresenter> deviceInstallPresenterMembersInjector;

  private final Provider<DeviceInstallContract.View> rootViewProvider;

  public DeviceInstallPresenter_Factory(
      MembersInjector<DeviceInstallPresenter> deviceInstallPresenterMembersInjector,
      Provider<DeviceInstallContract.View> rootViewProvider) {
    this.deviceInstallPresenterMembersInjector = deviceInstallPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeviceInstallPresenter get() {
    // Constructor first, members after: the injected context and repository are not yet set while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        deviceInstallPresenterMembersInjector, new DeviceInstallPresenter(rootViewProvider.get()));
  }

  public static Factory<DeviceInstallPresenter> create(
      MembersInjector<DeviceInstallPresenter> deviceInstallPresenterMembersInjector,
      Provider<DeviceInstallContract.View> rootViewProvider) {
    return new DeviceInstallPresenter_Factory(deviceInstallPresenterMembersInjector, rootViewProvider);
  }
}
