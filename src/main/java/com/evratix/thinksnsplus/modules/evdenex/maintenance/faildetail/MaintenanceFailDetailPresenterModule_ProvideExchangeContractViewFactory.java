/*
 * Wraps the module's provider method in a Factory that Dagger can call for the view binding. get
 * asks the module on every call and checks the result. The static proxy calls the module method
 * directly, with no check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceFailDetailPresenterModule_ProvideExchangeContractViewFactory implements Factory<MaintenanceFailDetailContract.View> {
  private final MaintenanceFailDetailPresenterModule module;

  public MaintenanceFailDetailPresenterModule_ProvideExchangeContractViewFactory(
      MaintenanceFailDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public MaintenanceFailDetailContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintenanceFailDetailContract.View> create(
      MaintenanceFailDetailPresenterModule module) {
    return new MaintenanceFailDetailPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link MaintenanceFailDetailPresenterModule#provideExchangeContractView()}. */
  public static MaintenanceFailDetailContract.View proxyProvideExchangeContractView(
      MaintenanceFailDetailPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
