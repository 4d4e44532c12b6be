/*
 * Adapts SheetDiziPresenterModule into a Factory the component can call: get() returns the
 * module's stored view and throws if that view is null.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SheetDiziPresenterModule_ProvideExchangeMemberContractViewFactory implements Factory<SheetDiziContract.View> {
  private final SheetDiziPresenterModule module;

  public SheetDiziPresenterModule_ProvideExchangeMemberContractViewFactory(SheetDiziPresenterModule module) {
    this.module = module;
  }

  @Override
  public SheetDiziContract.View get() {
    // A module created with a null view fails here with NullPointerException when the presenter is
    // first built, not when the module is constructed.
    return Preconditions.checkNotNull(module.provideExchangeMemberContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SheetDiziContract.View> create(SheetDiziPresenterModule module) {
    return new SheetDiziPresenterModule_ProvideExchangeMemberContractViewFactory(module);
  }

  /** Proxies {@link SheetDiziPresenterModule#provideExchangeMemberContractView()}. */
  public static SheetDiziContract.View proxyProvideExchangeMemberContractView(SheetDiziPresenterModule instance) {
    // Skips the null check in get(), returning whatever the module holds, null included.
    return instance.provideExchangeMemberContractView();
  }
}
