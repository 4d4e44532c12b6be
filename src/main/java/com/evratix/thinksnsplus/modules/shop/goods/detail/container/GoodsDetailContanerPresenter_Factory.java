/*
 * Builds a container presenter by constructing it with a view from the root view provider and then
 * running the members injector on it, returning the filled instance.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsDetailContanerPresenter_Factory
    implements Factory<GoodsDetailContanerPresenter> {
  private final MembersInjector<GoodsDetailContanerPresenter>
      goodsDetailContanerPresenterMembersInjector;

  private final Provider<GoodsDetailContanerContract.View> rootViewProvider;

  public GoodsDetailContanerPresenter_Factory(
      MembersInjector<GoodsDetailContanerPresenter> goodsDetailContanerPresenterMembersInjector,
      Provider<GoodsDetailContanerContract.View> rootViewProvider) {
    this.goodsDetailContanerPresenterMembersInjector = goodsDetailContanerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsDetailContanerPresenter get() {
    // The view is fetched and the constructor runs before any field is injected, so code in the
    // constructor cannot rely on the context or repositories yet; each get yields a new presenter
    // unless the caller caches it.
    return MembersInjectors.injectMembers(
        goodsDetailContanerPresenterMembersInjector, new GoodsDetailContanerPresenter(rootViewProvider.get()));
  }

  public static Factory<GoodsDetailContanerPresenter> create(
      MembersInjector<GoodsDetailContanerPresenter> goodsDetailContanerPresenterMembersInjector,
      Provider<GoodsDetailContanerContract.View> rootViewProvider) {
    return new GoodsDetailContanerPresenter_Factory(
        goodsDetailContanerPresenterMembersInjector, rootViewProvider);
  }
}
