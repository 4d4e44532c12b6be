/*
 * Exposes the module's provideExchangeContractView as a Factory, so the presenter factory can
 * obtain the contract view whenever it builds a presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComprehensivePresenterModule_ProvideExchangeContractViewFactory implements Factory<ComprehensiveContract.View> {
  private final ComprehensivePresenterModule module;

  public ComprehensivePresenterModule_ProvideExchangeContractViewFactory(
      ComprehensivePresenterModule module) {
    this.module = module;
  }

  @Override
  public ComprehensiveContract.View get() {
    // A module built with a null view makes get throw NullPointerException with this message,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComprehensiveContract.View> create(ComprehensivePresenterModule module) {
    return new ComprehensivePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link ComprehensivePresenterModule#provideExchangeContractView()}. */
  public static ComprehensiveContract.View proxyProvideExchangeContractView(
      ComprehensivePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
