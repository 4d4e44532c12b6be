/*
 * Dagger factory that yields the View held by a SheetMusicVideoPresenterModule, either through get
 * or through the static proxy.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SheetMusicVideoPresenterModule_ProvideExchangeMemberContractViewFactory
    implements Factory<SheetMusicVideoContract.View> {
  private final SheetMusicVideoPresenterModule module;

  public SheetMusicVideoPresenterModule_ProvideExchangeMemberContractViewFactory(
      SheetMusicVideoPresenterModule module) {
    this.module = module;
  }

  @Override
  public SheetMusicVideoContract.View get() {
    // Because the provider method is not marked @Nullable, a module built with a null view fails
    // here with this message instead of passing null on.
    return Preconditions.checkNotNull(module.provideExchangeMemberContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SheetMusicVideoContract.View> create(
      SheetMusicVideoPresenterModule module) {
    return new SheetMusicVideoPresenterModule_ProvideExchangeMemberContractViewFactory(module);
  }

  /** Proxies {@link SheetMusicVideoPresenterModule#provideExchangeMemberContractView()}. */
  public static SheetMusicVideoContract.View proxyProvideExchangeMemberContractView(
      SheetMusicVideoPresenterModule instance) {
    // Unlike get, this path returns whatever the module holds, null included.
    return instance.provideExchangeMemberContractView();
  }
}
