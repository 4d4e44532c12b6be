/*
 * Gives a goods detail activity its container presenter by handing the stored presenter provider
 * to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector
    implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailContanerPresenter> mPresenterProvider;

  public GoodsDetailActivity_MembersInjector(
      Provider<GoodsDetailContanerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsDetailContanerPresenter> mPresenterProvider) {
    return new GoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider itself, not a fetched presenter, is passed on, so how often get is called is
    // decided by the base injector; with the component's DoubleCheck provider each call yields the
    // same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
