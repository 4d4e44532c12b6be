/*
 * Dagger factory that supplies DeviceRestoreContract.View by calling the module's provide method.
 * get() asks the module on every call and rejects a null result through
 * Preconditions.checkNotNull, so the module must hold a non-null view.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceRestorePresenterModule_ProvideExchangeContractViewFactory
  implements Factory<DeviceRestoreContract.View> {
  private final DeviceRestorePresenterModule module;

  public DeviceRestorePresenterModule_ProvideExchangeContractViewFactory(
    DeviceRestorePresenterModule module) {
    this.module = module;
  }

  @Override
  public DeviceRestoreContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceRestoreContract.View> create(DeviceRestorePresenterModule module) {
    return new DeviceRestorePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link DeviceRestorePresenterModule#provideExchangeContractView()}. */
  public static DeviceRestoreContract.View proxyProvideExchangeContractView(DeviceRestorePresenterModule instance) {
    // Unlike get(), this path returns the module's value without the null check.
    return instance.provideExchangeContractView();
  }
}
