/*
 * Adapts the module's provider method to a Factory. get calls the module on every request and
 * throws NullPointerException with this message if the module returns null. The static proxy calls
 * the module without that check.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceHintPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeviceHintContract.View> {
  private final DeviceHintPresenterModule module;

  public DeviceHintPresenterModule_ProvideExchangeContractViewFactory(DeviceHintPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeviceHintContract.View get() {
    // No caching here: each get returns whatever the module holds at that moment.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceHintContract.View> create(DeviceHintPresenterModule module) {
    return new DeviceHintPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link DeviceHintPresenterModule#provideExchangeContractView()}. */
  public static DeviceHintContract.View proxyProvideExchangeContractView(DeviceHintPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
