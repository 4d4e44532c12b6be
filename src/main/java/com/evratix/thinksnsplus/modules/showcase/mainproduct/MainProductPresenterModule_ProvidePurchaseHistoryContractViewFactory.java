/*
 * Wraps MainProductPresenterModule as a Factory for MainProductContract.View and reads the
 * module's stored view on every get().
 */
package com.evratix.thinksnsplus.modules.showcase.mainproduct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class MainProductPresenterModule_ProvidePurchaseHistoryContractViewFactory
    implements Factory<MainProductContract.View> {
  private final MainProductPresenterModule module;

  public MainProductPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      MainProductPresenterModule module) {
    this.module = module;
  }

  @Override
  public MainProductContract.View get() {
    // If the module holds null, for example when it was built with a null view, get() throws a
    // NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
            module.providePurchaseHistoryContractView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainProductContract.View> create(
      MainProductPresenterModule module) {
    return new MainProductPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link MainProductPresenterModule#providePurchaseHistoryContractView()}. */
  public static MainProductContract.View proxyProvidePurchaseHistoryContractView(
      MainProductPresenterModule instance) {
    // The proxy skips the null check that get() applies.
    return instance.providePurchaseHistoryContractView();
  }
}
