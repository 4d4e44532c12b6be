/*
 * Exposes the list presenter module's view as a factory so the list presenter factory can obtain
 * it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<GoodsListContract.View> {
  private final GoodsListPresenterModule module;

  public GoodsListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsListContract.View get() {
    // The module is called on each get without caching, and a null view throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsListContract.View> create(GoodsListPresenterModule module) {
    return new GoodsListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
