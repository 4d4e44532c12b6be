/*
 * Creates a new OrderDetailPresenter on each get() from the view that rootViewProvider gives, then
 * hands it to the members injector for field injection.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

  private final Provider<OrderDetailContract.View> rootViewProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<OrderDetailContract.View> rootViewProvider) {
    this.orderDetailPresenterMembersInjector = orderDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * The constructor runs first and the fields are filled second. MembersInjectors.injectMembers
   * fills the injected fields after new OrderDetailPresenter(...) returns and then returns that
   * same instance, so those fields are still unset while the constructor runs.
   */
  @Override
  public OrderDetailPresenter get() {
    return MembersInjectors.injectMembers(
        orderDetailPresenterMembersInjector, new OrderDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<OrderDetailContract.View> rootViewProvider) {
    return new OrderDetailPresenter_Factory(orderDetailPresenterMembersInjector, rootViewProvider);
  }
}
