/*
 * Supplies MusicianStarContract.View by calling the module's provider method on every get, with no
 * caching. get rejects a null result with a NullPointerException that carries the message shown.
 * The static proxy calls the same method and returns its result unchecked.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicianStarPresenterModule_ProvideExchangeContractViewFactory
  implements Factory<MusicianStarContract.View> {
  /**
   * The module whose view is returned; it is fixed at construction.
   */
  private final MusicianStarPresenterModule module;

  public MusicianStarPresenterModule_ProvideExchangeContractViewFactory(
    MusicianStarPresenterModule module) {
    this.module = module;
  }

  @Override
  public MusicianStarContract.View get() {
    return Preconditions.checkNotNull(
      module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicianStarContract.View> create(MusicianStarPresenterModule module) {
    return new MusicianStarPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link MusicianStarPresenterModule#provideExchangeContractView()}. */
  public static MusicianStarContract.View proxyProvideExchangeContractView(
    MusicianStarPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
