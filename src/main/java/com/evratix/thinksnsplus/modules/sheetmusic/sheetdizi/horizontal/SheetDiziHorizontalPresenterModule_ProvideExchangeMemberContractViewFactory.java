/*
 * Adapts SheetDiziHorizontalPresenterModule to a Factory. get() asks the module for its view on
 * every call and rejects null. The static proxy calls the same module method directly, with no
 * null check.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SheetDiziHorizontalPresenterModule_ProvideExchangeMemberContractViewFactory
    implements Factory<SheetDiziHorizontalContract.View> {
  private final SheetDiziHorizontalPresenterModule module;

  public SheetDiziHorizontalPresenterModule_ProvideExchangeMemberContractViewFactory(
      SheetDiziHorizontalPresenterModule module) {
    this.module = module;
  }

  @Override
  public SheetDiziHorizontalContract.View get() {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message. This is where a missing fragment shows up during injection.
    return Preconditions.checkNotNull(
        module.provideExchangeMemberContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SheetDiziHorizontalContract.View>
      create(SheetDiziHorizontalPresenterModule module) {
    return new SheetDiziHorizontalPresenterModule_ProvideExchangeMemberContractViewFactory(module);
  }

  /** Proxies {@link SheetDiziHorizontalPresenterModule#provideExchangeMemberContractView()}. */
  public static SheetDiziHorizontalContract.View proxyProvideExchangeMemberContractView(
      SheetDiziHorizontalPresenterModule instance) {
    return instance.provideExchangeMemberContractView();
  }
}
