/*
 * Dagger factory for the contract view. get asks the module each time, and create wraps a module
 * in a new factory.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AftersalesListPresenterModule_ProvideExchangeContractViewFactory implements Factory<AftersalesListContract.View> {
  private final AftersalesListPresenterModule module;

  public AftersalesListPresenterModule_ProvideExchangeContractViewFactory(AftersalesListPresenterModule module) {
    this.module = module;
  }

  @Override
  public AftersalesListContract.View get() {
    // A null from the module becomes a NullPointerException with this message, so the presenter
    // never receives a null view this way.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AftersalesListContract.View> create(AftersalesListPresenterModule module) {
    return new AftersalesListPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link AftersalesListPresenterModule#provideExchangeContractView()}. */
  public static AftersalesListContract.View proxyProvideExchangeContractView(AftersalesListPresenterModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideExchangeContractView();
  }
}
