/*
 * Builds a ScanDeviceCodePresenter on each get() call. It constructs the presenter with the view
 * taken from rootViewProvider, then passes it through the members injector so its context and
 * repository fields are set before the caller gets it. Nothing is cached, so every call returns a
 * new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanDeviceCodePresenter_Factory implements Factory<ScanDeviceCodePresenter> {
  private final MembersInjector<ScanDeviceCodePresenter> scanDeviceCodePresenterMembersInjector;

  private final Provider<ScanDeviceCodeContract.View> rootViewProvider;

  public ScanDeviceCodePresenter_Factory(
      MembersInjector<ScanDeviceCodePresenter> scanDeviceCodePresenterMembersInjector,
      Provider<ScanDeviceCodeContract.View> rootViewProvider) {
    this.scanDeviceCodePresenterMembersInjector = scanDeviceCodePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ScanDeviceCodePresenter get() {
    // Construction comes first and field injection second, so the presenter's constructor sees
    // only the view and cannot rely on the injected fields.
    return MembersInjectors.injectMembers(
        scanDeviceCodePresenterMembersInjector, new ScanDeviceCodePresenter(rootViewProvider.get()));
  }

  public static Factory<ScanDeviceCodePresenter> create(
      MembersInjector<ScanDeviceCodePresenter> scanDeviceCodePresenterMembersInjector,
      Provider<ScanDeviceCodeContract.View> rootViewProvider) {
    return new ScanDeviceCodePresenter_Factory(scanDeviceCodePresenterMembersInjector, rootViewProvider);
  }
}
