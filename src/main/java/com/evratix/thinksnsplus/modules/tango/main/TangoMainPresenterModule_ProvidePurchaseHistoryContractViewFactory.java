/*
 * Supplies the TangoMainContract.View that TangoMainPresenterModule provides, either through a
 * Factory whose get() asks the module on each call or through a static proxy that calls the module
 * directly; the factory holds only the module passed to create().
 */
package com.evratix.thinksnsplus.modules.tango.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMainPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<TangoMainContract.View> {
  private final TangoMainPresenterModule module;

  public TangoMainPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      TangoMainPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoMainContract.View get() {
    // A null from the module fails here with this message instead of being handed on as the
    // presenter's view.
    return Preconditions.checkNotNull(
        module.providePurchaseHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoMainContract.View> create(TangoMainPresenterModule module) {
    return new TangoMainPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link TangoMainPresenterModule#providePurchaseHistoryContractView()}. */
  public static TangoMainContract.View proxyProvidePurchaseHistoryContractView(
      TangoMainPresenterModule instance) {
    return instance.providePurchaseHistoryContractView();
  }
}
