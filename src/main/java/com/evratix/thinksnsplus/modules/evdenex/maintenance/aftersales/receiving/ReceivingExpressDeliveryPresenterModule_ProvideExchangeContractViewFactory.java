/*
 * Dagger factory that supplies the contract View from a module instance. get() asks the module on
 * every call and returns the same view the module holds. It throws NullPointerException with the
 * given message if the module returns null.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingExpressDeliveryPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<ReceivingExpressDeliveryContract.View> {
  private final ReceivingExpressDeliveryPresenterModule module;

  public ReceivingExpressDeliveryPresenterModule_ProvideExchangeContractViewFactory(ReceivingExpressDeliveryPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReceivingExpressDeliveryContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceivingExpressDeliveryContract.View> create(ReceivingExpressDeliveryPresenterModule module) {
    return new ReceivingExpressDeliveryPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Calls the module method directly, without the null check that get() applies.
   */
  public static ReceivingExpressDeliveryContract.View proxyProvideExchangeContractView(ReceivingExpressDeliveryPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
