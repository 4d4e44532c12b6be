/*
 * Supplies the contract view from a TangoSerachPresenterModule. get rejects a null view with an
 * exception, while proxyProvideExchangeContractView calls the module directly and passes null
 * through.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoSerachPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoSerachContract.View> {
  private final TangoSerachPresenterModule module;

  public TangoSerachPresenterModule_ProvideExchangeContractViewFactory(TangoSerachPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoSerachContract.View get() {
    // Asks the module on every call, so a view set to null in the module fails here when the view
    // is first requested, not when the module is built.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoSerachContract.View> create(TangoSerachPresenterModule module) {
    return new TangoSerachPresenterModule_ProvideExchangeContractViewFactory(module);
  }
    /** Proxies {@link TangoSerachPresenterModule#provideExchangeContractView()}. */
  public static TangoSerachContract.View proxyProvideExchangeContractView(TangoSerachPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
