/*
 * Wraps the module's view provision as a Factory for the component. get() rejects a null view with
 * an exception, while the static proxy returns the module's value unchecked. create() binds the
 * factory to one module instance, so every get() returns the same view object that module holds.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SheetMusicHorizontalPresenterModule_ProvideExchangeMemberContractViewFactory implements Factory<SheetMusicHorizontalContract.View> {
  private final SheetMusicHorizontalPresenterModule module;

  public SheetMusicHorizontalPresenterModule_ProvideExchangeMemberContractViewFactory(
      SheetMusicHorizontalPresenterModule module) {
    this.module = module;
  }

  @Override
  public SheetMusicHorizontalContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeMemberContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SheetMusicHorizontalContract.View> create(
      SheetMusicHorizontalPresenterModule module) {
    return new SheetMusicHorizontalPresenterModule_ProvideExchangeMemberContractViewFactory(module);
  }

  /**
   * Proxies {@link SheetMusicHorizontalPresenterModule#provideExchangeMemberContractView()}.
   */
  public static SheetMusicHorizontalContract.View proxyProvideExchangeMemberContractView(
      SheetMusicHorizontalPresenterModule instance) {
    return instance.provideExchangeMemberContractView();
  }
}
