/*
 * Adapts the module's provideContractView$app_release method to a Factory. It calls that method on
 * every get and caches nothing. In the component, the method is reached through the DoubleCheck
 * presenter provider, so it runs once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<GoodsOrderMsgListContract.View> {
  private final GoodsOrderMsgListPresenterModule module;

  public GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsOrderMsgListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderMsgListContract.View get() {
    // A null view from the module throws NullPointerException with this message, so the presenter
    // is never constructed without a view.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsOrderMsgListContract.View>
      create(GoodsOrderMsgListPresenterModule module) {
    return new GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(
        module);
  }
}
