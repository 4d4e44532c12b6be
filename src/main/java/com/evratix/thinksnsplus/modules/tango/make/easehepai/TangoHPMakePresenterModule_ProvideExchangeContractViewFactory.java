/*
 * Supplies the View binding by asking the module on each get call. It rejects a null result, so a
 * module built with a null view fails on the first get instead of injecting null.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoHPMakePresenterModule_ProvideExchangeContractViewFactory
    implements Factory<TangoHPMakeContract.View> {
  private final TangoHPMakePresenterModule module;

  public TangoHPMakePresenterModule_ProvideExchangeContractViewFactory(
      TangoHPMakePresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoHPMakeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoHPMakeContract.View> create(TangoHPMakePresenterModule module) {
    return new TangoHPMakePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link TangoHPMakePresenterModule#provideExchangeContractView()}. */
  public static TangoHPMakeContract.View proxyProvideExchangeContractView(
      TangoHPMakePresenterModule instance) {
    // Unlike get, this proxy skips the null check and returns whatever the module holds.
    return instance.provideExchangeContractView();
  }
}
