/*
 * Supplies the LookVideoContract.View held by a LookVideoPresenterModule to Dagger. Each get()
 * asks the module again and throws a NullPointerException with the given message if the module
 * returns null. The static proxy calls the same module method without that null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.lookvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookVideoPresenterModule_ProvideExchangeContractViewFactory implements Factory<LookVideoContract.View> {
  private final LookVideoPresenterModule module;
  public LookVideoPresenterModule_ProvideExchangeContractViewFactory(
      LookVideoPresenterModule module) {
    this.module = module;
  }

  @Override
  public LookVideoContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LookVideoContract.View> create(LookVideoPresenterModule module) {
    return new LookVideoPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link LookVideoPresenterModule#provideExchangeContractView()}. */
  public static LookVideoContract.View proxyProvideExchangeContractView(
      LookVideoPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
