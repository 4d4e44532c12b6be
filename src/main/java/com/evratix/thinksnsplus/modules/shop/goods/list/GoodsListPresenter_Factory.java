/*
 * Creates a list presenter from the root view provider and fills its fields with the stored
 * members injector before returning it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
  private final MembersInjector<GoodsListPresenter> goodsListPresenterMembersInjector;

  private final Provider<GoodsListContract.View> rootViewProvider;

  public GoodsListPresenter_Factory(
      MembersInjector<GoodsListPresenter> goodsListPresenterMembersInjector,
      Provider<GoodsListContract.View> rootViewProvider) {
    this.goodsListPresenterMembersInjector = goodsListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsListPresenter get() {
    // The view is obtained and the constructor finishes before injection, so no injected field is
    // available in the constructor; every get builds a fresh presenter unless wrapped by a cache
    // such as DoubleCheck.
    return MembersInjectors.injectMembers(
        goodsListPresenterMembersInjector, new GoodsListPresenter(rootViewProvider.get()));
  }

  public static Factory<GoodsListPresenter> create(
      MembersInjector<GoodsListPresenter> goodsListPresenterMembersInjector,
      Provider<GoodsListContract.View> rootViewProvider) {
    return new GoodsListPresenter_Factory(goodsListPresenterMembersInjector, rootViewProvider);
  }
}
