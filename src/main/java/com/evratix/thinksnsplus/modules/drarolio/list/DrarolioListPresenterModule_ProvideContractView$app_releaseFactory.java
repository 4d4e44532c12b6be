/*
 * Hands the view returned by DrarolioListPresenterModule to the presenter factory and refuses a
 * null one.
 */
package com.evratix.thinksnsplus.modules.drarolio.list;

import dagger.internal.Factory;

public final class DrarolioListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<DrarolioListContract.View> {
  private final DrarolioListPresenterModule module;

  public DrarolioListPresenterModule_ProvideContractView$app_releaseFactory(
      DrarolioListPresenterModule module) {
    this.module = module;
  }

  @Override
  public DrarolioListContract.View get() {
    // The module is asked again on every get().
    DrarolioListContract.View provided = module.provideContractView$app_release();
    // A null view throws NullPointerException here, so the presenter is never constructed with a
    // null root view.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DrarolioListContract.View> create(
      DrarolioListPresenterModule module) {
    return new DrarolioListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
