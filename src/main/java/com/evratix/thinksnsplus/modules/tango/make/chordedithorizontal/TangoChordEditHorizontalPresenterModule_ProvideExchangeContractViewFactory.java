/*
 * Adapts the module's view method to Dagger's Factory interface. Each get call asks the module
 * again and rejects a null result, while the static proxy calls the module directly.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class TangoChordEditHorizontalPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoChordEditHorizontalContract.View> {
  private final TangoChordEditHorizontalPresenterModule module;

  public TangoChordEditHorizontalPresenterModule_ProvideExchangeContractViewFactory(
      TangoChordEditHorizontalPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoChordEditHorizontalContract.View get() {
    // Throws a NullPointerException with this message if the module holds a null view, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoChordEditHorizontalContract.View> create(
      TangoChordEditHorizontalPresenterModule module) {
    return new TangoChordEditHorizontalPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link TangoChordEditHorizontalPresenterModule#provideExchangeContractView()}. */
  public static TangoChordEditHorizontalContract.View proxyProvideExchangeContractView(
      TangoChordEditHorizontalPresenterModule instance) {
    // Unlike get, this returns the module's view without the null check.
    return instance.provideExchangeContractView();
  }
}
