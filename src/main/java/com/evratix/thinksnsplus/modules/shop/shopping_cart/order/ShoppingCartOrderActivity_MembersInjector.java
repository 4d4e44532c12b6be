/*
 * Dagger members injector for ShoppingCartOrderActivity: it holds the presenter provider it was
 * created with and, on each injectMembers call, hands that provider to BaseActivity's injector for
 * the mPresenter field.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartOrderActivity_MembersInjector implements MembersInjector<ShoppingCartOrderActivity>{
  private final Provider<ShoppingCartOrderPresenter> mPresenterProvider;

  public ShoppingCartOrderActivity_MembersInjector(Provider<ShoppingCartOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCartOrderActivity> create(
      Provider<ShoppingCartOrderPresenter> mPresenterProvider) {
    return new ShoppingCartOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartOrderActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed along, so the base injector decides when to call get on it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
