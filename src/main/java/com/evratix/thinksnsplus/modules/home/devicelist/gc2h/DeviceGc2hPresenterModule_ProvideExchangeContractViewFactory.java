/*
 * Dagger factory that supplies DeviceGc2hContract.View by calling the module's provider method on
 * every get and refusing a null result.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceGc2hPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeviceGc2hContract.View> {
  private final DeviceGc2hPresenterModule module;

  public DeviceGc2hPresenterModule_ProvideExchangeContractViewFactory(
      DeviceGc2hPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeviceGc2hContract.View get() {
    // The module method is not @Nullable, so a module created with a null view fails here with
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceGc2hContract.View> create(DeviceGc2hPresenterModule module) {
    return new DeviceGc2hPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link DeviceGc2hPresenterModule#provideExchangeContractView()}. */
  public static DeviceGc2hContract.View proxyProvideExchangeContractView(
      DeviceGc2hPresenterModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideExchangeContractView();
  }
}
