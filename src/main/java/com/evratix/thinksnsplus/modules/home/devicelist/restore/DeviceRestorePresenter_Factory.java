/*
 * Dagger factory for DeviceRestorePresenter. get() takes a view from rootViewProvider, passes it
 * to the constructor, then runs the members injector on the new instance before returning it.
 * Every get() call builds a new presenter, and constructor injection always comes before field
 * injection.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceRestorePresenter_Factory implements Factory<DeviceRestorePresenter> {
  private final MembersInjector<DeviceRestorePresenter> deviceRestorePresenterMembersInjector;

  private final Provider<DeviceRestoreContract.View> rootViewProvider;

  public DeviceRestorePresenter_Factory(
      MembersInjector<DeviceRestorePresenter> deviceRestorePresenterMembersInjector,
      Provider<DeviceRestoreContract.View> rootViewProvider) {
    this.deviceRestorePresenterMembersInjector = deviceRestorePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeviceRestorePresenter get() {
    // injectMembers fills the fields of the instance it is given and returns that same instance.
    return MembersInjectors.injectMembers(
        deviceRestorePresenterMembersInjector, new DeviceRestorePresenter(rootViewProvider.get()));
  }

  public static Factory<DeviceRestorePresenter> create(
      MembersInjector<DeviceRestorePresenter> deviceRestorePresenterMembersInjector,
      Provider<DeviceRestoreContract.View> rootViewProvider) {
    return new DeviceRestorePresenter_Factory(deviceRestorePresenterMembersInjector, rootViewProvider);
  }
}
