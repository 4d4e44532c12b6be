/*
 * Dagger factory that yields the personal ranking view by calling the module's provider method
 * each time get() runs.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingPersonalPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<RankingPersonalContract.View> {
  private final RankingPersonalPresenterModule module;

  public RankingPersonalPresenterModule_ProvidePurchaseHistoryContractViewFactory(RankingPersonalPresenterModule module) {
    this.module = module;
  }

  @Override
  public RankingPersonalContract.View get() {
    // A null from the module, such as one built with a null view, throws a NullPointerException
    // carrying this message instead of reaching the presenter.
    return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the module; no lookup happens until get().
   */
  public static Factory<RankingPersonalContract.View> create(RankingPersonalPresenterModule module) {
    return new RankingPersonalPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link RankingPersonalPresenterModule#providePurchaseHistoryContractView()}. */
  public static RankingPersonalContract.View proxyProvidePurchaseHistoryContractView(RankingPersonalPresenterModule instance) {
    return instance.providePurchaseHistoryContractView();
  }
}
