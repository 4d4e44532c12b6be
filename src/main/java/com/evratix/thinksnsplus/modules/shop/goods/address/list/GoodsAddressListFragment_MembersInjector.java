/*
 * Fills the `mGoodsListPresenter` field of a `GoodsAddressListFragment` from a presenter provider.
 * It is used by the address list component's `inject` method.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsAddressListFragment_MembersInjector
    implements MembersInjector<GoodsAddressListFragment> {
  private final Provider<GoodsAddressListPresenter> mGoodsListPresenterProvider;

  public GoodsAddressListFragment_MembersInjector(
      Provider<GoodsAddressListPresenter> mGoodsListPresenterProvider) {
    this.mGoodsListPresenterProvider = mGoodsListPresenterProvider;
  }

  public static MembersInjector<GoodsAddressListFragment> create(
      Provider<GoodsAddressListPresenter> mGoodsListPresenterProvider) {
    return new GoodsAddressListFragment_MembersInjector(mGoodsListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsAddressListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh value from the provider on each call. Through the component's `DoubleCheck`
    // provider that is the same cached presenter every time.
    instance.mGoodsListPresenter = mGoodsListPresenterProvider.get();
  }
}
