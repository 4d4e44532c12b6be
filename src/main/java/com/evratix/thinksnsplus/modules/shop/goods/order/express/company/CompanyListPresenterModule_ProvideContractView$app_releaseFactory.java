/*
 * Adapts the module's provideContractView$app_release method to the Factory interface, so the
 * component can supply the company list view through a Provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<CompanyListContract.View> {
  private final CompanyListPresenterModule module;

  public CompanyListPresenterModule_ProvideContractView$app_releaseFactory(
      CompanyListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CompanyListContract.View get() {
    // Each get calls the module method again. A null result throws NullPointerException with the
    // message below instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyListContract.View> create(CompanyListPresenterModule module) {
    return new CompanyListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
