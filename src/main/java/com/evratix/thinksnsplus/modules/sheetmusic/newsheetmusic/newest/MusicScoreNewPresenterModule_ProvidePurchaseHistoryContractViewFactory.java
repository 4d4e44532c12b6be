/*
 * Supplies the MusicScoreNewContract.View by asking the held module on each get, failing with a
 * NullPointerException and a message if the module returns null.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicScoreNewPresenterModule_ProvidePurchaseHistoryContractViewFactory
    implements Factory<MusicScoreNewContract.View> {
  /**
   * Never replaced after construction, so every get reads the same module.
   */
  private final MusicScoreNewPresenterModule module;

  public MusicScoreNewPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      MusicScoreNewPresenterModule module) {
    this.module = module;
  }

  @Override
  public MusicScoreNewContract.View get() {
    return Preconditions.checkNotNull(
        module.providePurchaseHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicScoreNewContract.View>
      create(MusicScoreNewPresenterModule module) {
    return new MusicScoreNewPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link MusicScoreNewPresenterModule#providePurchaseHistoryContractView()}. */
  public static MusicScoreNewContract.View
      proxyProvidePurchaseHistoryContractView(MusicScoreNewPresenterModule instance) {
    // Unlike get, this returns the module's value without the null check, so a null view passes
    // through to the caller.
    return instance.providePurchaseHistoryContractView();
  }
}
