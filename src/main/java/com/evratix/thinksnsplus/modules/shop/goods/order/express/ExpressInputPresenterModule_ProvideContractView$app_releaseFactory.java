/*
 * Adapts ExpressInputPresenterModule to a Factory: every get() calls
 * provideContractView$app_release() on the held module and caches nothing. A null result throws
 * NullPointerException with the message below. DaggerExpressInputPresenterComponent obtains this
 * factory through create().
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressInputPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<ExpressInputContract.View> {
  private final ExpressInputPresenterModule module;

  public ExpressInputPresenterModule_ProvideContractView$app_releaseFactory(
      ExpressInputPresenterModule module) {
    this.module = module;
  }

  @Override
  public ExpressInputContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpressInputContract.View> create(ExpressInputPresenterModule module) {
    return new ExpressInputPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
