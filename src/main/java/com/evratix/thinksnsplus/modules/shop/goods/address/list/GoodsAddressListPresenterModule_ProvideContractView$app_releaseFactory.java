/*
 * Supplies the `GoodsAddressListContract.View` by calling the module's provide method on each
 * `get`. A null from the module becomes a `NullPointerException` with the message below, not a
 * null view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<GoodsAddressListContract.View> {
  private final GoodsAddressListPresenterModule module;

  public GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsAddressListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsAddressListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsAddressListContract.View> create(
      GoodsAddressListPresenterModule module) {
    return new GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
