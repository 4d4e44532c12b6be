/*
 * Adapts TangoMakePresenterModule into a Factory so that the component can hand the view to the
 * presenter factory. get calls the module each time and rejects a null view. The static proxy
 * calls the same module method without that check.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMakePresenterModule_ProvideExchangeContractViewFactory
    implements Factory<TangoMakeContract.View> {
  private final TangoMakePresenterModule module;

  public TangoMakePresenterModule_ProvideExchangeContractViewFactory(
      TangoMakePresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoMakeContract.View get() {
    // A module built with a null view fails here, when the presenter is first built, and not when
    // the module is constructed.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoMakeContract.View> create(
      TangoMakePresenterModule module) {
    return new TangoMakePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link TangoMakePresenterModule#provideExchangeContractView()}. */
  public static TangoMakeContract.View proxyProvideExchangeContractView(
      TangoMakePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
