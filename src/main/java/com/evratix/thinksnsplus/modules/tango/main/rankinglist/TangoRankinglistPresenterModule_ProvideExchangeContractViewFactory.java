/*
 * Supplies the ranking-list contract view by calling the module's provider method each time get is
 * called. get rejects a null result, while the static proxy passes the module's value through
 * unchecked.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoRankinglistPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<TangoRankinglistContract.View> {
  private final TangoRankinglistPresenterModule module;

  public TangoRankinglistPresenterModule_ProvideExchangeContractViewFactory(
      TangoRankinglistPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoRankinglistContract.View get() {
    // A null view from the module surfaces here as an exception at injection time, before any
    // presenter is built with it.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoRankinglistContract.View> create(TangoRankinglistPresenterModule module) {
    return new TangoRankinglistPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link TangoRankinglistPresenterModule#provideExchangeContractView()}. */
  public static TangoRankinglistContract.View proxyProvideExchangeContractView(TangoRankinglistPresenterModule instance) {
    // Unlike get, this proxy performs no null check.
    return instance.provideExchangeContractView();
  }
}
