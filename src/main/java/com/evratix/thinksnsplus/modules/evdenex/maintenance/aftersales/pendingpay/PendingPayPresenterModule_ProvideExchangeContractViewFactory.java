/*
 * Lets Dagger fetch the contract view from PendingPayPresenterModule when it is needed. get calls
 * the module each time it runs and turns a null result into an exception, while the static proxy
 * calls the module without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PendingPayPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<PendingPayContract.View> {
  private final PendingPayPresenterModule module;

  public PendingPayPresenterModule_ProvideExchangeContractViewFactory(
      PendingPayPresenterModule module) {
    this.module = module;
  }

  @Override
  public PendingPayContract.View get() {
    // The provider method is not marked @Nullable, so a null view fails here with the quoted
    // message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PendingPayContract.View> create(PendingPayPresenterModule module) {
    return new PendingPayPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link PendingPayPresenterModule#provideExchangeContractView()}. */
  public static PendingPayContract.View proxyProvideExchangeContractView(
      PendingPayPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
