/*
 * Supplies the contract view to the graph by asking the module for it on every get.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyJiluPresenterModule_ProvideExchangeContractViewFactory implements Factory<BuyJiluContract.View> {
  private final BuyJiluPresenterModule module;

  public BuyJiluPresenterModule_ProvideExchangeContractViewFactory(BuyJiluPresenterModule module) {
    this.module = module;
  }

  @Override
  public BuyJiluContract.View get() {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of handing a null view to the presenter.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyJiluContract.View> create(BuyJiluPresenterModule module) {
    return new BuyJiluPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link BuyJiluPresenterModule#provideExchangeContractView()}. */
  public static BuyJiluContract.View proxyProvideExchangeContractView(
      BuyJiluPresenterModule instance) {
    // Unlike get, this returns the module's value without the null check.
    return instance.provideExchangeContractView();
  }
}
