/*
 * Exposes DrarolioDetailContaerPresenterModule.provideContractView$app_release as a Factory of the
 * detail view.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrarolioDetailContaerPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<DrarolioDetailContanerContract.View> {
  private final DrarolioDetailContaerPresenterModule module;

  public DrarolioDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(
      DrarolioDetailContaerPresenterModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get, with no caching, and a null view throws a NullPointerException.
   * In the detail component its only caller is the presenter factory behind DoubleCheck.
   */
  @Override
  public DrarolioDetailContanerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrarolioDetailContanerContract.View> create(
      DrarolioDetailContaerPresenterModule module) {
    return new DrarolioDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
