/*
 * Exposes the module's view as a provider. get() calls the module each time and refuses a null
 * result with NullPointerException, while the proxy method calls the module directly without that
 * check, so a null view passes through it.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoNewHandPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoNewHandContract.View> {
  /**
   * Fixed at creation; every call goes to this one module instance.
   */
  private final TangoNewHandPresenterModule module;

  public TangoNewHandPresenterModule_ProvideExchangeContractViewFactory(
      TangoNewHandPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoNewHandContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoNewHandContract.View> create(
      TangoNewHandPresenterModule module) {
    return new TangoNewHandPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link TangoNewHandPresenterModule#provideExchangeContractView()}. */
  public static TangoNewHandContract.View proxyProvideExchangeContractView(
      TangoNewHandPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
