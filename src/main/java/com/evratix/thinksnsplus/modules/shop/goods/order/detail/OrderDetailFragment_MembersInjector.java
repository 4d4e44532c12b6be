/*
 * Sets OrderDetailFragment's mOrderDetailPresenter straight from the provider, rather than through
 * a base-class helper as the activity injectors do. Given a component's DoubleCheck provider, the
 * fragment would receive the same presenter as the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment>{
  private final Provider<OrderDetailPresenter> mOrderDetailPresenterProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    this.mOrderDetailPresenterProvider = mOrderDetailPresenterProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    return new OrderDetailFragment_MembersInjector(mOrderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Null is rejected before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, so mOrderDetailPresenter must stay non-private. The provider's get is
    // called once for each injectMembers call.
    instance.mOrderDetailPresenter = mOrderDetailPresenterProvider.get();
  }
}
