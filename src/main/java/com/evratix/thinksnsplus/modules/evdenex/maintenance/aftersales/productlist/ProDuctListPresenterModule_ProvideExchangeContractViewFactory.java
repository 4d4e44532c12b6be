/*
 * Adapts the module's view method to a Factory. get calls the module every time and rejects a null
 * result with a NullPointerException. The static proxy calls the same method without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProDuctListPresenterModule_ProvideExchangeContractViewFactory implements Factory<ProDuctListContract.View> {
  private final ProDuctListPresenterModule module;

  public ProDuctListPresenterModule_ProvideExchangeContractViewFactory(ProDuctListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProDuctListContract.View get() {  
    // A module built with a null view passes the builder's check but fails here, when the
    // presenter is first requested.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProDuctListContract.View> create(ProDuctListPresenterModule module) {
    return new ProDuctListPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link ProDuctListPresenterModule#provideExchangeContractView()}. */
  public static ProDuctListContract.View proxyProvideExchangeContractView(ProDuctListPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
