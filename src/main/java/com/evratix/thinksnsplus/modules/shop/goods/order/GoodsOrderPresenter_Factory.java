/*
 * Builds a GoodsOrderPresenter by passing the contract view to its constructor, then runs the
 * members injector on the new object, so its fields are set before it is returned. Each get makes
 * a new presenter; the component wraps this factory in DoubleCheck to keep only one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsOrderPresenter_Factory implements Factory<GoodsOrderPresenter> {
  private final MembersInjector<GoodsOrderPresenter> goodsOrderPresenterMembersInjector;

  private final Provider<GoodsOrderContract.View> rootViewProvider;

  public GoodsOrderPresenter_Factory(
      MembersInjector<GoodsOrderPresenter> goodsOrderPresenterMembersInjector,
      Provider<GoodsOrderContract.View> rootViewProvider) {
    this.goodsOrderPresenterMembersInjector = goodsOrderPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsOrderPresenter get() {
    // The view is fetched first because the constructor needs it, and field injection can only
    // follow construction.
    return MembersInjectors.injectMembers(
        goodsOrderPresenterMembersInjector, new GoodsOrderPresenter(rootViewProvider.get()));
  }

  public static Factory<GoodsOrderPresenter> create(
      MembersInjector<GoodsOrderPresenter> goodsOrderPresenterMembersInjector,
      Provider<GoodsOrderContract.View> rootViewProvider) {
    return new GoodsOrderPresenter_Factory(goodsOrderPresenterMembersInjector, rootViewProvider);
  }
}
