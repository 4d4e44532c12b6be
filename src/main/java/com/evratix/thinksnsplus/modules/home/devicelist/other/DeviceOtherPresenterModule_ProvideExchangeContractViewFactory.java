/*
 * Dagger factory that obtains the contract view from a module instance each time get() is called.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceOtherPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeviceOtherContract.View> {
  private final DeviceOtherPresenterModule module;

  public DeviceOtherPresenterModule_ProvideExchangeContractViewFactory(DeviceOtherPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeviceOtherContract.View get() {
    // A null view from the module fails here with NullPointerException, since the provides method
    // is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceOtherContract.View> create(DeviceOtherPresenterModule module) {
    return new DeviceOtherPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link DeviceOtherPresenterModule#provideExchangeContractView()}. */
  public static DeviceOtherContract.View proxyProvideExchangeContractView(DeviceOtherPresenterModule instance) {
    // Unlike get(), this static path returns the module's value without the null check.
    return instance.provideExchangeContractView();
  }
}
