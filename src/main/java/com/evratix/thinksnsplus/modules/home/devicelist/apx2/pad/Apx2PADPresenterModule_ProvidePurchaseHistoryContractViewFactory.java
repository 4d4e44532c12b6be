/*
 * Supplies the contract view by asking the module on each get and throwing NullPointerException if
 * the module returns null; the static proxy calls the module directly without that check.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Apx2PADPresenterModule_ProvidePurchaseHistoryContractViewFactory
    implements Factory<Apx2PADContract.View> {
  private final Apx2PADPresenterModule module;

  public Apx2PADPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      Apx2PADPresenterModule module) {
    this.module = module;
  }

  @Override
  public Apx2PADContract.View get() {
    return Preconditions.checkNotNull(
        module.providePurchaseHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Apx2PADContract.View> create(Apx2PADPresenterModule module) {
    return new Apx2PADPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link Apx2PADPresenterModule#providePurchaseHistoryContractView()}. */
  public static Apx2PADContract.View proxyProvidePurchaseHistoryContractView(
      Apx2PADPresenterModule instance) {
    return instance.providePurchaseHistoryContractView();
  }
}
