/*
 * Wraps ScoreHistoryPresenterModule as a Factory, so the component can ask for the contract view
 * through get.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreHistoryPresenterModule_ProvideScoreHistoryContractViewFactory
    implements Factory<ScoreHistoryContract.View> {
  private final ScoreHistoryPresenterModule module;

  public ScoreHistoryPresenterModule_ProvideScoreHistoryContractViewFactory(ScoreHistoryPresenterModule module) {
    this.module = module;
  }

  @Override
  public ScoreHistoryContract.View get() {
    // Throws NullPointerException with the message when the module returns null, so a module built
    // with a null view fails here.
    return Preconditions.checkNotNull(
        module.provideScoreHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreHistoryContract.View> create(ScoreHistoryPresenterModule module) {
    return new ScoreHistoryPresenterModule_ProvideScoreHistoryContractViewFactory(module);
  }

  /** Proxies {@link ScoreHistoryPresenterModule#provideScoreHistoryContractView()}. */
  public static ScoreHistoryContract.View proxyProvideScoreHistoryContractView(ScoreHistoryPresenterModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideScoreHistoryContractView();
  }
}
