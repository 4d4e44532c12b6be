/*
 * Dagger factory that gets the maintenance View from a MaintenancePresenterModule instance,
 * through either a checked get() or an unchecked static proxy.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenancePresenterModule_ProvideExchangeContractViewFactory implements Factory<MaintenanceContract.View> {
  private final MaintenancePresenterModule module;

  public MaintenancePresenterModule_ProvideExchangeContractViewFactory(
      MaintenancePresenterModule module) {
    this.module = module;
  }

  @Override
  public MaintenanceContract.View get() {
    // If the module's stored view is null, checkNotNull throws with this message, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintenanceContract.View> create(MaintenancePresenterModule module) {
    return new MaintenancePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link MaintenancePresenterModule#provideExchangeContractView()}. */
  public static MaintenanceContract.View proxyProvideExchangeContractView(
      MaintenancePresenterModule instance) {
    // Unlike get(), this proxy returns the module's result without the null check.
    return instance.provideExchangeContractView();
  }
}
