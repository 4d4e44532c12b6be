/*
 * Dagger factory that supplies EvdeNexContract.View by calling the module's provider method on
 * every get. The static proxy calls the same method but skips the null check.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvdeNexPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<EvdeNexContract.View> {
  private final EvdeNexPresenterModule module;

  public EvdeNexPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      EvdeNexPresenterModule module) {
    this.module = module;
  }

  @Override
  public EvdeNexContract.View get() {
    // A null view from the module throws NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvdeNexContract.View> create(EvdeNexPresenterModule module) {
    return new EvdeNexPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /**
   * Proxies {@link EvdeNexPresenterModule#providePurchaseHistoryContractView()}.
   */
  public static EvdeNexContract.View proxyProvidePurchaseHistoryContractView(
      EvdeNexPresenterModule module) {
    return module.providePurchaseHistoryContractView();
  }
}
