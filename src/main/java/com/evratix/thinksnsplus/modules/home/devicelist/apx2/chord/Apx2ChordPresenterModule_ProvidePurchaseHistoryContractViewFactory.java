/*
 * Adapts the module's view-providing method to a Factory. get() delegates to the module on each
 * call and rejects a null result. proxyProvidePurchaseHistoryContractView calls the module
 * directly without that check.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Apx2ChordPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<Apx2ChordContract.View> {
  private final Apx2ChordPresenterModule module;

  public Apx2ChordPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      Apx2ChordPresenterModule module) {
    this.module = module;
  }

  @Override
  public Apx2ChordContract.View get() {
    // If the module holds a null view, injection fails here with a NullPointerException rather
    // than later inside the presenter.
    return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Apx2ChordContract.View> create(Apx2ChordPresenterModule module) {
    return new Apx2ChordPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link Apx2ChordPresenterModule#providePurchaseHistoryContractView()}. */
  public static Apx2ChordContract.View proxyProvidePurchaseHistoryContractView(
      Apx2ChordPresenterModule instance) {
    return instance.providePurchaseHistoryContractView();
  }
}
