/*
 * Supplies the FnDW02 contract view to the dependency graph by asking the presenter module for it
 * on each get call, and turns a null result into a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class FnDW02PresenterModule_ProvideExchangeContractViewFactory implements Factory<FnDW02Contract.View> {
  private final FnDW02PresenterModule module;

  public FnDW02PresenterModule_ProvideExchangeContractViewFactory(FnDW02PresenterModule module) {
    this.module = module;
  }

  @Override
  public FnDW02Contract.View get() {  
    // checkNotNull throws instead of passing null on, so a module that returns null fails here at
    // injection time rather than later inside the presenter.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FnDW02Contract.View> create(FnDW02PresenterModule module) {
    return new FnDW02PresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link FnDW02PresenterModule#provideExchangeContractView()}. */
  public static FnDW02Contract.View proxyProvideExchangeContractView(FnDW02PresenterModule instance) {
    // Unlike get, returns the module's value with no null check.
    return instance.provideExchangeContractView();
  }
}
