/*
 * Supplies the screen's view to Dagger by calling
 * MoreMaintenancePresenterModule.provideExchangeContractView, either through get on a Factory
 * instance or through the static proxy. get rejects a null view with an error, while the proxy
 * returns whatever the module gives, null included.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreMaintenancePresenterModule_ProvideExchangeContractViewFactory implements Factory<MoreMaintenanceContract.View> {
  private final MoreMaintenancePresenterModule module;

  public MoreMaintenancePresenterModule_ProvideExchangeContractViewFactory(
      MoreMaintenancePresenterModule module) {
    this.module = module;
  }

  @Override
  public MoreMaintenanceContract.View get() {
    // A module built with a null view fails here, when the presenter is created, not when the
    // module is made.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreMaintenanceContract.View> create(
      MoreMaintenancePresenterModule module) {
    return new MoreMaintenancePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link MoreMaintenancePresenterModule#provideExchangeContractView()}. */
  public static MoreMaintenanceContract.View proxyProvideExchangeContractView(
      MoreMaintenancePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
