/*
 * Injects ShoppingCartFragment by writing the presenter from its provider straight into the
 * fragment's mShoppingCartPresenter field.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector
    implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider;

  public ShoppingCartFragment_MembersInjector(
      Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider) {
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider) {
    return new ShoppingCartFragment_MembersInjector(mShoppingCartPresenterProvider);
  }

  /**
   * A null fragment fails with NullPointerException. Otherwise the presenter is assigned directly,
   * so that field must stay visible to this package. The provider wired by the component returns
   * the same memoized presenter on each call.
   */
  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mShoppingCartPresenter = mShoppingCartPresenterProvider.get();
  }
}
