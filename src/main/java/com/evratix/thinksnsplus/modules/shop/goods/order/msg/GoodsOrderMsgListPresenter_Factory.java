/*
 * Builds a GoodsOrderMsgListPresenter in two steps: first the constructor, with the view from
 * rootViewProvider, then field and method injection through the members injector. Each get call
 * produces a new presenter. Any sharing is left to the caller, as the component does with
 * DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsOrderMsgListPresenter_Factory
    implements Factory<GoodsOrderMsgListPresenter> {
  private final MembersInjector<GoodsOrderMsgListPresenter> goodsOrderMsgListPresenterMembersInjector;
  private final Provider<GoodsOrderMsgListContract.View> rootViewProvider;

  public GoodsOrderMsgListPresenter_Factory(
      MembersInjector<GoodsOrderMsgListPresenter> goodsOrderMsgListPresenterMembersInjector,
      Provider<GoodsOrderMsgListContract.View> rootViewProvider) {
    this.goodsOrderMsgListPresenterMembersInjector = goodsOrderMsgListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsOrderMsgListPresenter get() {
    // injectMembers runs the injector on the new instance and returns that same instance. The
    // constructor therefore finishes before any injected field is set, so it cannot use
    // mShopRepository or the other injected members.
    return MembersInjectors.injectMembers(
        goodsOrderMsgListPresenterMembersInjector, new GoodsOrderMsgListPresenter(rootViewProvider.get()));
  }

  public static Factory<GoodsOrderMsgListPresenter> create(
      MembersInjector<GoodsOrderMsgListPresenter> goodsOrderMsgListPresenterMembersInjector,
      Provider<GoodsOrderMsgListContract.View> rootViewProvider) {
    return new GoodsOrderMsgListPresenter_Factory(
        goodsOrderMsgListPresenterMembersInjector, rootViewProvider);
  }
}
