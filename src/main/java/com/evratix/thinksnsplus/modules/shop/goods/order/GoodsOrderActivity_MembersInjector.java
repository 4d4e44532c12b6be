/*
 * Injects a GoodsOrderActivity by handing its presenter provider to BaseActivity_MembersInjector,
 * which sets the presenter field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderActivity_MembersInjector implements MembersInjector<GoodsOrderActivity>{
  private final Provider<GoodsOrderPresenter> mPresenterProvider;

  public GoodsOrderActivity_MembersInjector(Provider<GoodsOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsOrderActivity> create(
      Provider<GoodsOrderPresenter> mPresenterProvider) {
    return new GoodsOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsOrderActivity instance) {
    // A null activity is rejected before the provider is touched, so no presenter is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
