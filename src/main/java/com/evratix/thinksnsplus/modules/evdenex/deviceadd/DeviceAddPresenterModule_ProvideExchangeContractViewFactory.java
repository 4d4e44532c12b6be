/*
 * Dagger factory that obtains the contract view by calling the module's provider method on each
 * get, with no caching.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceAddPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeviceAddContract.View> {
  private final DeviceAddPresenterModule module;

  public DeviceAddPresenterModule_ProvideExchangeContractViewFactory(DeviceAddPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeviceAddContract.View get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceAddContract.View> create(DeviceAddPresenterModule module) {
    return new DeviceAddPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link DeviceAddPresenterModule#provideExchangeContractView()}. */
  public static DeviceAddContract.View proxyProvideExchangeContractView(
      DeviceAddPresenterModule instance) {
    // Unlike get, this path returns the module's value without the null check.
    return instance.provideExchangeContractView();
  }
}
