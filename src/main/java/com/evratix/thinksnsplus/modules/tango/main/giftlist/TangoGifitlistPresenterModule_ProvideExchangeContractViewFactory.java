/*
 * Supplies the contract view from a TangoGifitlistPresenterModule. get calls the module's provide
 * method each time and throws NullPointerException if it returns null. create wraps a module, and
 * the static proxy calls the provide method without that null check.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoGifitlistPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<TangoGifitlistContract.View> {
  private final TangoGifitlistPresenterModule module;

  public TangoGifitlistPresenterModule_ProvideExchangeContractViewFactory(
          TangoGifitlistPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoGifitlistContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoGifitlistContract.View> create(
          TangoGifitlistPresenterModule module) {
    return new TangoGifitlistPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link TangoGifitlistPresenterModule#provideExchangeContractView()}. */
  public static TangoGifitlistContract.View proxyProvideExchangeContractView(
          TangoGifitlistPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
