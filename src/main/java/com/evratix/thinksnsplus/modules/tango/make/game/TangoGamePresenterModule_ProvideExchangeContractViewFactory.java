/*
 * Dagger factory that supplies TangoGameContract.View from a TangoGamePresenterModule. get asks
 * the module on every call and throws NullPointerException with the given message if the module
 * returns null. create wraps a module in a new factory, and the static proxy calls the module
 * directly without the null check.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoGamePresenterModule_ProvideExchangeContractViewFactory
    implements Factory<TangoGameContract.View> {
  private final TangoGamePresenterModule module;

  public TangoGamePresenterModule_ProvideExchangeContractViewFactory(
      TangoGamePresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoGameContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoGameContract.View> create(TangoGamePresenterModule module) {
    return new TangoGamePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link TangoGamePresenterModule#provideExchangeContractView()}. */
  public static TangoGameContract.View proxyProvideExchangeContractView(
      TangoGamePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
