/*
 * Sets the list fragment's presenter field from the provider given at creation whenever
 * injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GoodsListFragment_MembersInjector implements MembersInjector<GoodsListFragment> {
  private final Provider<GoodsListPresenter> mGoodsListPresenterProvider;

  public GoodsListFragment_MembersInjector(
      Provider<GoodsListPresenter> mGoodsListPresenterProvider) {
    this.mGoodsListPresenterProvider = mGoodsListPresenterProvider;
  }

  public static MembersInjector<GoodsListFragment> create(
      Provider<GoodsListPresenter> mGoodsListPresenterProvider) {
    return new GoodsListFragment_MembersInjector(mGoodsListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field is assigned directly, so it must not be private or final; with the component's
    // DoubleCheck provider, repeated injections of the same fragment get the same presenter.
    instance.mGoodsListPresenter = mGoodsListPresenterProvider.get();
  }
}
