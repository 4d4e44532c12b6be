/*
 * Dagger factory that creates the other-device presenter with a view from its provider, then fills
 * its inherited fields through the members injector.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceOtherPresenter_Factory implements Factory<DeviceOtherPresenter> {
  private final MembersInjector<DeviceOtherPresenter> deviceOtherPresenterMembersInjector;

  private final Provider<DeviceOtherContract.View> rootViewProvider;

  public DeviceOtherPresenter_Factory(
      MembersInjector<DeviceOtherPresenter> deviceOtherPresenterMembersInjector,
      Provider<DeviceOtherContract.View> rootViewProvider) {
    this.deviceOtherPresenterMembersInjector = deviceOtherPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeviceOtherPresenter get() {
    // Constructor injection comes first so the view is in place; field injection then runs on that
    // same new instance, and each get() builds a fresh presenter.
    return MembersInjectors.injectMembers(
        deviceOtherPresenterMembersInjector, new DeviceOtherPresenter(rootViewProvider.get()));
  }

  public static Factory<DeviceOtherPresenter> create(
      MembersInjector<DeviceOtherPresenter> deviceOtherPresenterMembersInjector,
      Provider<DeviceOtherContract.View> rootViewProvider) {
    return new DeviceOtherPresenter_Factory(deviceOtherPresenterMembersInjector, rootViewProvider);
  }
}
