/*
 * Wraps TangoMinePresenterModule's view-providing method as a Dagger Factory. get() asks the
 * module again on each call and rejects a null result. The static proxy calls the same method
 * without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.tango;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMinePresenterModule_ProvidePurchaseHistoryContractViewFactory
    implements Factory<TangoMineContract.View> {
  private final TangoMinePresenterModule module;

  public TangoMinePresenterModule_ProvidePurchaseHistoryContractViewFactory(
      TangoMinePresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoMineContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePurchaseHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoMineContract.View> create(TangoMinePresenterModule module) {
    return new TangoMinePresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link TangoMinePresenterModule#providePurchaseHistoryContractView()}. */
  public static TangoMineContract.View proxyProvidePurchaseHistoryContractView(
      TangoMinePresenterModule instance) {
    return instance.providePurchaseHistoryContractView();
  }
}
