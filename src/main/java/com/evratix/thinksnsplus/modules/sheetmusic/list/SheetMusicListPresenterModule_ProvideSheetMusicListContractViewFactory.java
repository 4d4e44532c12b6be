/*
 * Dagger factory that yields the view held by a SheetMusicListPresenterModule. A null from the
 * module is rejected by Preconditions.checkNotNull, which throws NullPointerException with the
 * given message. create wraps a module for use as a provider. The static proxy calls the module
 * directly and skips that null check.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SheetMusicListPresenterModule_ProvideSheetMusicListContractViewFactory implements Factory<SheetMusicListContract.View> {
  private final SheetMusicListPresenterModule module;

  public SheetMusicListPresenterModule_ProvideSheetMusicListContractViewFactory(
      SheetMusicListPresenterModule module) {
    this.module = module;
  }

  @Override
  public SheetMusicListContract.View get() {
    // Every get() asks the module again. The module returns the same stored field each time, so
    // every call yields that one view.
    return Preconditions.checkNotNull(module.provideSheetMusicListContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SheetMusicListContract.View> create(SheetMusicListPresenterModule module) {
    return new SheetMusicListPresenterModule_ProvideSheetMusicListContractViewFactory(module);
  }

  /** Proxies {@link SheetMusicListPresenterModule#provideSheetMusicListContractView()}. */
  public static SheetMusicListContract.View proxyProvideSheetMusicListContractView(
      SheetMusicListPresenterModule instance) {
    return instance.provideSheetMusicListContractView();
  }
}
