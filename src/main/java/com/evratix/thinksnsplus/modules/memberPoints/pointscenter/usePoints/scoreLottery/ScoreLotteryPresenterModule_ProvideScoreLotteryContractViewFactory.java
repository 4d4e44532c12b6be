/*
 * Adapts ScoreLotteryPresenterModule into a Factory, so the presenter factory can pull the view on
 * demand.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreLotteryPresenterModule_ProvideScoreLotteryContractViewFactory implements Factory<ScoreLotteryContract.View> {
  private final ScoreLotteryPresenterModule module;

  public ScoreLotteryPresenterModule_ProvideScoreLotteryContractViewFactory(ScoreLotteryPresenterModule module) {
    this.module = module;
  }

  @Override
  public ScoreLotteryContract.View get() {
    // A null view from the module throws NullPointerException here, on get, not when the module is
    // built.
    return Preconditions.checkNotNull(
        module.provideScoreLotteryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreLotteryContract.View> create(ScoreLotteryPresenterModule module) {
    // Keeps the module reference; get may be called many times and returns whatever the module
    // returns each time.
    return new ScoreLotteryPresenterModule_ProvideScoreLotteryContractViewFactory(module);
  }

  /** Proxies {@link ScoreLotteryPresenterModule#provideScoreLotteryContractView()}. */
  public static ScoreLotteryContract.View proxyProvideScoreLotteryContractView(
      ScoreLotteryPresenterModule instance) {
    // Unlike get, this passes a null view through unchecked.
    return instance.provideScoreLotteryContractView();
  }
}
