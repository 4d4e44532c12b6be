/*
 * Wraps the presenter module so the view it supplies can be used as a provider of the container
 * contract's view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<GoodsDetailContanerContract.View> {
  private final GoodsDetailContaerPresenterModule module;

  public GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContanerContract.View get() {
    // The module method runs on every get with no caching, and a null view throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsDetailContanerContract.View> create(
      GoodsDetailContaerPresenterModule module) {
    return new GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
