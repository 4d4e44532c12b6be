/*
 * Turns the module's view method into a Dagger Factory for the device list view. get() asks the
 * module on every call and rejects null, while the static proxy calls the module directly without
 * that check.
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceListPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeviceListContract.View> {
  private final DeviceListPresenterModule module;

  public DeviceListPresenterModule_ProvideExchangeContractViewFactory(
      DeviceListPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeviceListContract.View get() {
    // A null view throws NullPointerException here, before it can reach the DeviceListPresenter
    // constructor.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceListContract.View> create(DeviceListPresenterModule module) {
    return new DeviceListPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link DeviceListPresenterModule#provideExchangeContractView()}. */
  public static DeviceListContract.View proxyProvideExchangeContractView(
      DeviceListPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
