/*
 * Wraps the module's view method as a Factory so the component can pass it on as a provider. Each
 * get() calls the module again and rejects a null result, and the static proxy calls the module
 * directly.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsePointsPresenterModule_ProvidePurchaseHistoryContractViewFactory
    implements Factory<UsePointsContract.View> {
  private final UsePointsPresenterModule module;

  public UsePointsPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      UsePointsPresenterModule module) {
    this.module = module;
  }

  @Override
  public UsePointsContract.View get() {
    // For example, a module built with a null view fails here when the presenter is created, not
    // when the module is constructed.
    return Preconditions.checkNotNull(
        module.providePurchaseHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsePointsContract.View> create(UsePointsPresenterModule module) {
    return new UsePointsPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  public static UsePointsContract.View proxyProvidePurchaseHistoryContractView(UsePointsPresenterModule instance) {
    // Returns the module's value as it is, with no null check.
    return instance.providePurchaseHistoryContractView();
  }
}
