/*
 * Wraps RankingMusicPresenterModule as a factory for the ranking view.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingMusicPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<RankingMusicContract.View> {
  private final RankingMusicPresenterModule module;

  public RankingMusicPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      RankingMusicPresenterModule module) {
    this.module = module;
  }

  @Override
  public RankingMusicContract.View get() {
    // A null view from the module throws with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RankingMusicContract.View> create(RankingMusicPresenterModule module) {
    return new RankingMusicPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /**
   * Calls the module directly, without the null check that get() does.
   */
  public static RankingMusicContract.View proxyProvidePurchaseHistoryContractView(
      RankingMusicPresenterModule instance) {
    return instance.providePurchaseHistoryContractView();
  }
}
