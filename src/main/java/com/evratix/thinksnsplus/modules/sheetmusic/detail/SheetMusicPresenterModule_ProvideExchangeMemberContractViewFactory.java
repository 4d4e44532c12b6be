/*
 * Wraps SheetMusicPresenterModule's provider method in a Factory so the component can pass it to
 * SheetMusicPresenter_Factory. Each get asks the module again and rejects a null view with
 * NullPointerException. As a result, a module built with a null view fails when the presenter is
 * created, not when the module is built.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SheetMusicPresenterModule_ProvideExchangeMemberContractViewFactory
    implements Factory<SheetMusicContract.View> {
  private final SheetMusicPresenterModule module;

  public SheetMusicPresenterModule_ProvideExchangeMemberContractViewFactory(
      SheetMusicPresenterModule module) {
    this.module = module;
  }

  @Override
  public SheetMusicContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeMemberContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SheetMusicContract.View> create(SheetMusicPresenterModule module) {
    return new SheetMusicPresenterModule_ProvideExchangeMemberContractViewFactory(module);
  }

  /** Proxies {@link SheetMusicPresenterModule#provideExchangeMemberContractView()}. */
  public static SheetMusicContract.View proxyProvideExchangeMemberContractView(
      SheetMusicPresenterModule instance) {
    // Unlike get, this static path returns the module's view without the null check.
    return instance.provideExchangeMemberContractView();
  }
}
