/*
 * Lets the component obtain the contract view from a PurchaseHistoryPresenterModule as a Factory,
 * whether through get() or through the static proxy.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseHistoryPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<PurchaseHistoryContract.View> {
  private final PurchaseHistoryPresenterModule module;

  public PurchaseHistoryPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      PurchaseHistoryPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseHistoryContract.View get() {
    // A null view from the module fails here with this message, instead of reaching the
    // presenter's constructor.
    return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseHistoryContract.View> create(
      PurchaseHistoryPresenterModule module) {
    return new PurchaseHistoryPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /**
   * Proxies {@link PurchaseHistoryPresenterModule#providePurchaseHistoryContractView()}.
   */
  public static PurchaseHistoryContract.View proxyProvidePurchaseHistoryContractView(
      PurchaseHistoryPresenterModule instance) {
    // Unlike get(), this returns the module's result without a null check.
    return instance.providePurchaseHistoryContractView();
  }
}
