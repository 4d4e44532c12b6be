/*
 * Produces ShoppingCartPresenter instances: the view goes into the constructor, and the remaining
 * dependencies are set afterwards by the members injector.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private final MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector;

  private final Provider<ShoppingCartContract.View> rootViewProvider;

  public ShoppingCartPresenter_Factory(
      MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector,
      Provider<ShoppingCartContract.View> rootViewProvider) {
    this.shoppingCartPresenterMembersInjector = shoppingCartPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * The constructor runs before injection, so the context and repositories are still unset inside
   * it. The injected instance is returned.
   */
  @Override
  public ShoppingCartPresenter get() {
    return MembersInjectors.injectMembers(
        shoppingCartPresenterMembersInjector, new ShoppingCartPresenter(rootViewProvider.get()));
  }

  public static Factory<ShoppingCartPresenter> create(
      MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector,
      Provider<ShoppingCartContract.View> rootViewProvider) {
    return new ShoppingCartPresenter_Factory(shoppingCartPresenterMembersInjector, rootViewProvider);
  }
}
