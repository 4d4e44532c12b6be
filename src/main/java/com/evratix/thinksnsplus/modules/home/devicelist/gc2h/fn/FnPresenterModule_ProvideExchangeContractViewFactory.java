/*
 * Dagger factory that obtains the FnContract.View from a FnPresenterModule each time get is
 * called.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FnPresenterModule_ProvideExchangeContractViewFactory implements Factory<FnContract.View> {
  private final FnPresenterModule module;

  public FnPresenterModule_ProvideExchangeContractViewFactory(FnPresenterModule module) {
    this.module = module;
  }

  @Override
  public FnContract.View get() {
    // A null view fails here with a NullPointerException carrying this message, while
    // proxyProvideExchangeContractView returns the module's value without that check.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FnContract.View> create(FnPresenterModule module) {
    return new FnPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  public static FnContract.View proxyProvideExchangeContractView(FnPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
