/*
 * Builds presenters. Each get takes the view from its provider, constructs the presenter with it,
 * then runs the members injector. In the component that injector fills the application and
 * repository dependencies, so the presenter constructor cannot use them yet.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceHintPresenter_Factory implements Factory<DeviceHintPresenter> {
  private final MembersInjector<DeviceHintPresenter> deviceHintPresenterMembersInjector;

  private final Provider<DeviceHintContract.View> rootViewProvider;

  public DeviceHintPresenter_Factory(
      MembersInjector<DeviceHintPresenter> deviceHintPresenterMembersInjector,
      Provider<DeviceHintContract.View> rootViewProvider) {
    this.deviceHintPresenterMembersInjector = deviceHintPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeviceHintPresenter get() {
    // The members injector fills the fields on the new presenter, and that same instance is
    // returned.
    return MembersInjectors.injectMembers(
        deviceHintPresenterMembersInjector, new DeviceHintPresenter(rootViewProvider.get()));
  }

  public static Factory<DeviceHintPresenter> create(
      MembersInjector<DeviceHintPresenter> deviceHintPresenterMembersInjector,
      Provider<DeviceHintContract.View> rootViewProvider) {
    return new DeviceHintPresenter_Factory(deviceHintPresenterMembersInjector, rootViewProvider);
  }
}
