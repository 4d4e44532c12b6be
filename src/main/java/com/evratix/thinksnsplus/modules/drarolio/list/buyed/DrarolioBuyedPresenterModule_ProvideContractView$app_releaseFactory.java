/*
 * Passes the view from DrarolioBuyedPresenterModule to the presenter factory and refuses a null
 * one.
 */
package com.evratix.thinksnsplus.modules.drarolio.list.buyed;

import dagger.internal.Factory;

public final class DrarolioBuyedPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<DrarolioBuyedContract.View> {
  private final DrarolioBuyedPresenterModule module;

  public DrarolioBuyedPresenterModule_ProvideContractView$app_releaseFactory(
      DrarolioBuyedPresenterModule module) {
    this.module = module;
  }

  @Override
  public DrarolioBuyedContract.View get() {
    // The module is asked again on every get(); nothing is cached here.
    DrarolioBuyedContract.View provided = module.provideContractView$app_release();
    // A null view throws NullPointerException here, so DrarolioBuyedPresenter is never built with
    // a null root view.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DrarolioBuyedContract.View> create(
      DrarolioBuyedPresenterModule module) {
    return new DrarolioBuyedPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
