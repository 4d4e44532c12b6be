/*
 * Supplies the NewStarGroupsContract.View held by a NewStarGroupsPresenterModule to Dagger's
 * object graph. get() asks the module on every call and rejects a null result. create() wraps a
 * module in this factory for a component to use. The static proxy calls the module method directly
 * and skips the null check.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewStarGroupsPresenterModule_ProvidePurchaseHistoryContractViewFactory implements
        Factory<NewStarGroupsContract.View> {
  private final NewStarGroupsPresenterModule module;

  public NewStarGroupsPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      NewStarGroupsPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewStarGroupsContract.View get() {
    // If the module returns null, Dagger's checkNotNull throws a NullPointerException with this
    // message, because the binding is not marked nullable.
    return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewStarGroupsContract.View> create(NewStarGroupsPresenterModule module) {
    return new NewStarGroupsPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link NewStarGroupsPresenterModule#providePurchaseHistoryContractView()}. */
  public static NewStarGroupsContract.View proxyProvidePurchaseHistoryContractView(
      NewStarGroupsPresenterModule instance) {
    return instance.providePurchaseHistoryContractView();
  }
}
