/*
 * Dagger factory for ShoppingCartOrderPresenter: each get builds a presenter around the view from
 * rootViewProvider, then fills its remaining fields through the given members injector.
 * Construction comes first and field injection second, so the constructor can rely only on the
 * view.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingCartOrderPresenter_Factory implements Factory<ShoppingCartOrderPresenter> {
  private final MembersInjector<ShoppingCartOrderPresenter> shoppingCartOrderPresenterMembersInjector;

  private final Provider<ShoppingCartOrderContract.View> rootViewProvider;

  public ShoppingCartOrderPresenter_Factory(
      MembersInjector<ShoppingCartOrderPresenter> shoppingCartOrderPresenterMembersInjector,
      Provider<ShoppingCartOrderContract.View> rootViewProvider) {
    this.shoppingCartOrderPresenterMembersInjector = shoppingCartOrderPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ShoppingCartOrderPresenter get() {
    // Every get produces a new presenter and asks rootViewProvider for the view again.
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        shoppingCartOrderPresenterMembersInjector, new ShoppingCartOrderPresenter(rootViewProvider.get()));
  }

  public static Factory<ShoppingCartOrderPresenter> create(
      MembersInjector<ShoppingCartOrderPresenter> shoppingCartOrderPresenterMembersInjector,
      Provider<ShoppingCartOrderContract.View> rootViewProvider) {
    return new ShoppingCartOrderPresenter_Factory(shoppingCartOrderPresenterMembersInjector, rootViewProvider);
  }
}
