/*
 * Wraps the module's provides method as a Dagger Factory. get() calls the method on every request
 * and rejects a null result. The static create builds a factory, and the proxy calls the method
 * directly.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicScorePopularPresenterModule_ProvidePurchaseHistoryContractViewFactory
    implements Factory<MusicScorePopularContract.View> {
  private final MusicScorePopularPresenterModule module;

  public MusicScorePopularPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      MusicScorePopularPresenterModule module) {
    this.module = module;
  }

  @Override
  public MusicScorePopularContract.View get() {
    // The provides method is not marked @Nullable, so a null view throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePurchaseHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicScorePopularContract.View> create(
      MusicScorePopularPresenterModule module) {
    return new MusicScorePopularPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link MusicScorePopularPresenterModule#providePurchaseHistoryContractView()}. */
  public static MusicScorePopularContract.View proxyProvidePurchaseHistoryContractView(
      MusicScorePopularPresenterModule instance) {
    // Unlike get(), returns the module's value without the null check.
    return instance.providePurchaseHistoryContractView();
  }
}
