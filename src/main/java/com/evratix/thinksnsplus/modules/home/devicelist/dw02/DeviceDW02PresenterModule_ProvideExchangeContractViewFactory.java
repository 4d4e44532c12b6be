/*
 * Dagger factory that fetches the view from a DeviceDW02PresenterModule on each get() and rejects
 * a null result.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDW02PresenterModule_ProvideExchangeContractViewFactory
        implements Factory<DeviceDW02Contract.View> {
  private final DeviceDW02PresenterModule module;

  public DeviceDW02PresenterModule_ProvideExchangeContractViewFactory(
      DeviceDW02PresenterModule module) {
    this.module = module;
  }

  @Override
  public DeviceDW02Contract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view,
    // because the provider method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDW02Contract.View> create(DeviceDW02PresenterModule module) {
    return new DeviceDW02PresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link DeviceDW02PresenterModule#provideExchangeContractView()}. */
  public static DeviceDW02Contract.View proxyProvideExchangeContractView(
      DeviceDW02PresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
