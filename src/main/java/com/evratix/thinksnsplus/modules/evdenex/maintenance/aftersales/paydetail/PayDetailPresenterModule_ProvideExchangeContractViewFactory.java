/*
 * Supplies the contract view from a PayDetailPresenterModule. get calls the module's provider
 * method each time and turns a null view into a NullPointerException carrying a message; the
 * static proxy calls the same method without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayDetailPresenterModule_ProvideExchangeContractViewFactory
  implements Factory<PayDetailContract.View> {
  private final PayDetailPresenterModule module;

  public PayDetailPresenterModule_ProvideExchangeContractViewFactory(PayDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public PayDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component's initialize calls this with the builder's module.
   */
  public static Factory<PayDetailContract.View> create(PayDetailPresenterModule module) {
    return new PayDetailPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link PayDetailPresenterModule#provideExchangeContractView()}. */
  public static PayDetailContract.View proxyProvideExchangeContractView(PayDetailPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
