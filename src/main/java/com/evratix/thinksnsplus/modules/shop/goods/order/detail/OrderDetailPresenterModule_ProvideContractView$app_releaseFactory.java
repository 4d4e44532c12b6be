/*
 * Supplies OrderDetailContract.View by calling provideContractView$app_release() on the held
 * OrderDetailPresenterModule on every get(), caching nothing. A null view stops injection there
 * with NullPointerException and the message below. create() is the static entry and does the same
 * as the constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<OrderDetailContract.View> {
  private final OrderDetailPresenterModule module;

  public OrderDetailPresenterModule_ProvideContractView$app_releaseFactory(
      OrderDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return Preconditions.checkNotNull(
            module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.View>
      create(OrderDetailPresenterModule module) {
    return new OrderDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
