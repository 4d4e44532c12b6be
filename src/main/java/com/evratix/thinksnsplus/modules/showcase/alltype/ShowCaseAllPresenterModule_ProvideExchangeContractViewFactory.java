/*
 * Supplies ShowCaseAllContract.View to the component by calling the module each time get runs, and
 * rejects a null result. proxyProvideExchangeContractView calls the same module method without
 * that null check.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowCaseAllPresenterModule_ProvideExchangeContractViewFactory implements Factory<ShowCaseAllContract.View> {
  private final ShowCaseAllPresenterModule module;

  public ShowCaseAllPresenterModule_ProvideExchangeContractViewFactory(ShowCaseAllPresenterModule module) {
    this.module = module;
  }

  @Override
  public ShowCaseAllContract.View get() {
    // A module built with a null view fails here with a NullPointerException instead of passing
    // null on to the presenter.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShowCaseAllContract.View> create(ShowCaseAllPresenterModule module) {
    return new ShowCaseAllPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link ShowCaseAllPresenterModule#provideExchangeContractView()}. */
  public static ShowCaseAllContract.View proxyProvideExchangeContractView(ShowCaseAllPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
