/*
 * Sets the fragment's presenter field from the single provider it was given. When the
 * DaggerGoodsOrderMsgListPresenterComponent supplies that provider, it is DoubleCheck-wrapped, so
 * repeated injections return the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderMsgListFragment_MembersInjector
    implements MembersInjector<GoodsOrderMsgListFragment> {
  private final Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider;

  public GoodsOrderMsgListFragment_MembersInjector(
      Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider) {
    this.mGoodsOrderMsgListPresenterProvider = mGoodsOrderMsgListPresenterProvider;
  }

  public static MembersInjector<GoodsOrderMsgListFragment> create(
      Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider) {
    return new GoodsOrderMsgListFragment_MembersInjector(mGoodsOrderMsgListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsOrderMsgListFragment instance) {
    // Fails before the provider is touched, so a null fragment never triggers presenter creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct assignment, so the presenter field must be non-private and reachable from this
    // package.
    instance.mGoodsOrderMsgListPresenter = mGoodsOrderMsgListPresenterProvider.get();
  }
}
