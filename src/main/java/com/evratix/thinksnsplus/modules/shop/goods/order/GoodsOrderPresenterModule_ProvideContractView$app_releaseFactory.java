/*
 * Adapts the module's provideContractView$app_release method to a Dagger Factory, so the component
 * can supply the screen's contract view lazily, calling the module on each get.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<GoodsOrderContract.View> {
  private final GoodsOrderPresenterModule module;

  public GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderContract.View get() {
    // A null view from the module becomes a NullPointerException with this message, instead of
    // being passed into the presenter constructor.
    return Preconditions.checkNotNull(
            module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsOrderContract.View>
      create(GoodsOrderPresenterModule module) {
    return new GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
