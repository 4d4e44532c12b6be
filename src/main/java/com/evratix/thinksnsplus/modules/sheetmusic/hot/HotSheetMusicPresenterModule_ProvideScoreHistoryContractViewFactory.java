/*
 * Dagger factory that gets the view from the module. Its get method rejects a null result with the
 * message shown. The static proxy method calls the module directly, without that check.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotSheetMusicPresenterModule_ProvideScoreHistoryContractViewFactory implements Factory<HotSheetMusicContract.View> {
  private final HotSheetMusicPresenterModule module;

  public HotSheetMusicPresenterModule_ProvideScoreHistoryContractViewFactory(HotSheetMusicPresenterModule module) {
    this.module = module;
  }

  @Override
  public HotSheetMusicContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(module.provideScoreHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotSheetMusicContract.View> create(HotSheetMusicPresenterModule module) {
    return new HotSheetMusicPresenterModule_ProvideScoreHistoryContractViewFactory(module);
  }

  public static HotSheetMusicContract.View proxyProvideScoreHistoryContractView(HotSheetMusicPresenterModule instance) {
    return instance.provideScoreHistoryContractView();
  }
}
