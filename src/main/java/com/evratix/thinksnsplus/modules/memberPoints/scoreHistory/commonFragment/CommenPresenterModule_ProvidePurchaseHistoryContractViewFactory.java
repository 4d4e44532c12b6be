/*
 * Supplies the module's view as a Factory. Preconditions.checkNotNull rejects a null view, so a
 * module built with null fails when the presenter is being built instead of later.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommenPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<CommenContract.View> {
  private final CommenPresenterModule module;

  public CommenPresenterModule_ProvidePurchaseHistoryContractViewFactory(CommenPresenterModule module) {
    this.module = module;
  }

  @Override
  public CommenContract.View get() {
    return Preconditions.checkNotNull(
        module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommenContract.View> create(CommenPresenterModule module) {
    return new CommenPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link CommenPresenterModule#providePurchaseHistoryContractView()}. */
  public static CommenContract.View proxyProvidePurchaseHistoryContractView(CommenPresenterModule instance) {
    return instance.providePurchaseHistoryContractView();
  }
}
