/*
 * Supplies the contract view to the injector by calling the module's provider method each time get
 * runs.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SheetContainerPresenterModule_ProvidePurchaseHistoryContractViewFactory
  implements Factory<SheetContainerContract.View> {
  private final SheetContainerPresenterModule module;

  public SheetContainerPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      SheetContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public SheetContainerContract.View get() {
    // A null view, such as when the module was built with null, fails here with
    // NullPointerException instead of reaching the presenter's constructor.
    return Preconditions.checkNotNull(
            module.providePurchaseHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SheetContainerContract.View> create(SheetContainerPresenterModule module) {
    return new SheetContainerPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link SheetContainerPresenterModule#providePurchaseHistoryContractView()}. */
  public static SheetContainerContract.View proxyProvidePurchaseHistoryContractView(
      SheetContainerPresenterModule instance) {
    return instance.providePurchaseHistoryContractView();
  }
}
