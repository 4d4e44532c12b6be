/*
 * Dagger factory that builds a new DeviceDW02Presenter on every get(). It takes the view from
 * rootViewProvider, passes it to the constructor, then runs the members injector on the result.
 * Field injection therefore happens only after construction, so the constructor cannot see
 * injected fields.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceDW02Presenter_Factory implements Factory<DeviceDW02Presenter> {
  private final MembersInjector<DeviceDW02Presenter> deviceDW02PresenterMembersInjector;

  private final Provider<DeviceDW02Contract.View> rootViewProvider;

  public DeviceDW02Presenter_Factory(
      MembersInjector<DeviceDW02Presenter> deviceDW02PresenterMembersInjector,
      Provider<DeviceDW02Contract.View> rootViewProvider) {
    this.deviceDW02PresenterMembersInjector = deviceDW02PresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeviceDW02Presenter get() {
    // Nothing is cached: each call yields a separate presenter with its own view lookup and its
    // own injected fields.
    return MembersInjectors.injectMembers(
        deviceDW02PresenterMembersInjector, new DeviceDW02Presenter(rootViewProvider.get()));
  }

  public static Factory<DeviceDW02Presenter> create(
      MembersInjector<DeviceDW02Presenter> deviceDW02PresenterMembersInjector,
      Provider<DeviceDW02Contract.View> rootViewProvider) {
    return new DeviceDW02Presenter_Factory(deviceDW02PresenterMembersInjector, rootViewProvider);
  }
}
