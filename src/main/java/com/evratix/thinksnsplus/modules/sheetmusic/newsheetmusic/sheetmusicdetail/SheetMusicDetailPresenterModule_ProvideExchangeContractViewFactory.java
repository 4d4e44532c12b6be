/*
 * Adapts SheetMusicDetailPresenterModule's provider method to a Dagger Factory: get() calls the
 * module each time and turns a null result into a NullPointerException, while the static proxy
 * calls the same method without that check.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class SheetMusicDetailPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<SheetMusicDetailContract.View> {
  private final SheetMusicDetailPresenterModule module;

  public SheetMusicDetailPresenterModule_ProvideExchangeContractViewFactory(
      SheetMusicDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public SheetMusicDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module given here is kept and serves every later get() call.
   */
  public static Factory<SheetMusicDetailContract.View> create(
      SheetMusicDetailPresenterModule module) {
    return new SheetMusicDetailPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link SheetMusicDetailPresenterModule#provideExchangeContractView()}. */
  public static SheetMusicDetailContract.View proxyProvideExchangeContractView(
      SheetMusicDetailPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
