/*
 * Dagger factory that supplies the contract View by calling the module's provide method on every
 * get.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoChangeBgPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoChangeBgContract.View> {
  private final TangoChangeBgPresenterModule module;

  public TangoChangeBgPresenterModule_ProvideExchangeContractViewFactory(TangoChangeBgPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoChangeBgContract.View get() {
    // A null from the module throws here with the quoted message, because the provide method is
    // not marked @Nullable.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoChangeBgContract.View> create(TangoChangeBgPresenterModule module) {
    return new TangoChangeBgPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link TangoChangeBgPresenterModule#provideExchangeContractView()}. */
  public static TangoChangeBgContract.View proxyProvideExchangeContractView(TangoChangeBgPresenterModule instance) {
    // This calls the module directly and skips the null check that get applies.
    return instance.provideExchangeContractView();
  }
}
