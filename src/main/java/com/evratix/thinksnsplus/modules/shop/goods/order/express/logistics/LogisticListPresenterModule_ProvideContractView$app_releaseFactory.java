/*
 * Adapts the module's provideContractView$app_release method to the Factory interface, so the
 * logistics component can obtain the list view through a Provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<LogisticListContract.View> {
  private final LogisticListPresenterModule module;

  public LogisticListPresenterModule_ProvideContractView$app_releaseFactory(
      LogisticListPresenterModule module) {
    this.module = module;
  }

  @Override
  public LogisticListContract.View get() {
    // Every get calls the module method anew. A null result throws NullPointerException with the
    // message below rather than reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogisticListContract.View> create(LogisticListPresenterModule module) {
    return new LogisticListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
