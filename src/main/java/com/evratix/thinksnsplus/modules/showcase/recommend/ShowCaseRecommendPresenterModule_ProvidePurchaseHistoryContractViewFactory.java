/*
 * Turns the module's view method into a Factory. get calls the method on each use and turns a null
 * result into a NullPointerException with the message shown, which is why the module must be built
 * with a non-null view. create is the entry the component uses; the static proxy calls the method
 * directly, without that null check.
 */
package com.evratix.thinksnsplus.modules.showcase.recommend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowCaseRecommendPresenterModule_ProvidePurchaseHistoryContractViewFactory
    implements Factory<ShowCaseRecommendContract.View> {
  private final ShowCaseRecommendPresenterModule module;

  public ShowCaseRecommendPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      ShowCaseRecommendPresenterModule module) {
    this.module = module;
  }

  @Override
  public ShowCaseRecommendContract.View get() {
    return Preconditions.checkNotNull(
        module.providePurchaseHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShowCaseRecommendContract.View>
      create(ShowCaseRecommendPresenterModule module) {
    return new ShowCaseRecommendPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link ShowCaseRecommendPresenterModule#providePurchaseHistoryContractView()}. */
  public static ShowCaseRecommendContract.View proxyProvidePurchaseHistoryContractView(
      ShowCaseRecommendPresenterModule instance) {
    return instance.providePurchaseHistoryContractView();
  }
}
