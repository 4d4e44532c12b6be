/*
 * Supplies the contract view by calling the module's provideContractView$app_release on each get
 * and rejecting a null result.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDrarolioDetailPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<SearchDrarolioDetailContract.View> {
  /**
   * Stored as given; a null module is not checked here and would fail only when get is called.
   */
  private final SearchDrarolioDetailPresenterModule module;

  public SearchDrarolioDetailPresenterModule_ProvideContractView$app_releaseFactory(
      SearchDrarolioDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchDrarolioDetailContract.View get() {
    // Calls the module again on every get, so any reuse of the view instance depends on the
    // module; a null return throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * 创建当前Factory 类的入口
   */
  public static Factory<SearchDrarolioDetailContract.View> create(
      SearchDrarolioDetailPresenterModule module) {
    return new SearchDrarolioDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
