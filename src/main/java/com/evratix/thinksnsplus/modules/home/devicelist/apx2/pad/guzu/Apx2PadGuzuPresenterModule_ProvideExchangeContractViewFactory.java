/*
 * Dagger factory for the module's view binding: get calls the module and fails on null, create
 * wraps a module, and the static proxy calls the module directly without the null check.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Apx2PadGuzuPresenterModule_ProvideExchangeContractViewFactory implements Factory<Apx2PadGuzuContract.View> {
  private final Apx2PadGuzuPresenterModule module;

  public Apx2PadGuzuPresenterModule_ProvideExchangeContractViewFactory(Apx2PadGuzuPresenterModule module) {
    this.module = module;
  }

  @Override
  public Apx2PadGuzuContract.View get() {
    // A null view from the module throws here with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Apx2PadGuzuContract.View> create(Apx2PadGuzuPresenterModule module) {
    return new Apx2PadGuzuPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link Apx2PadGuzuPresenterModule#provideExchangeContractView()}. */
  public static Apx2PadGuzuContract.View proxyProvideExchangeContractView(
      Apx2PadGuzuPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
