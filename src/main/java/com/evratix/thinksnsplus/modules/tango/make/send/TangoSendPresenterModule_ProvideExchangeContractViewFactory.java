/*
 * Dagger factory that turns the module's provide method into a Factory for the view. get() calls
 * the module on every request and throws NullPointerException with a fixed message if the result
 * is null. create wraps a module, and the static proxy calls the provide method directly without
 * that null check.
 */
package com.evratix.thinksnsplus.modules.tango.make.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoSendPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoSendContract.View> {
  private final TangoSendPresenterModule module;

  public TangoSendPresenterModule_ProvideExchangeContractViewFactory(TangoSendPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoSendContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoSendContract.View> create(TangoSendPresenterModule module) {
    return new TangoSendPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link TangoSendPresenterModule#provideExchangeContractView()}. */
  public static TangoSendContract.View proxyProvideExchangeContractView(TangoSendPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
