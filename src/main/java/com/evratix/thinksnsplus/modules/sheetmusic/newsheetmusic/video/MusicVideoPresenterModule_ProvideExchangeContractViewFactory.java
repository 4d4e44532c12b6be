/*
 * Hands out the view held by a MusicVideoPresenterModule on demand and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicVideoPresenterModule_ProvideExchangeContractViewFactory implements Factory<MusicVideoContract.View> {
  private final MusicVideoPresenterModule module;

  public MusicVideoPresenterModule_ProvideExchangeContractViewFactory(
      MusicVideoPresenterModule module) {
    this.module = module;
  }

  @Override
  public MusicVideoContract.View get() {
    // If the module was built with a null view, this throws on the first get with the given
    // message instead of passing null on.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicVideoContract.View> create(
      MusicVideoPresenterModule module) {
    return new MusicVideoPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  public static MusicVideoContract.View proxyProvideExchangeContractView(
      MusicVideoPresenterModule instance) {
    // This static path calls the module directly and skips the null check above.
    return instance.provideExchangeContractView();
  }
}
