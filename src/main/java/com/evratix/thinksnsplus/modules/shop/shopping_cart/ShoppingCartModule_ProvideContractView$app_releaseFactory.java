/*
 * Exposes ShoppingCartModule's view-providing method as a Dagger Factory so the cart presenter can
 * be constructed with its view.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModule_ProvideContractView$app_releaseFactory
    implements Factory<ShoppingCartContract.View> {
  private final ShoppingCartModule module;

  public ShoppingCartModule_ProvideContractView$app_releaseFactory(ShoppingCartModule module) {
    this.module = module;
  }

  /**
   * Each get() calls the module again. A null result becomes NullPointerException here instead of
   * reaching the presenter.
   */
  @Override
  public ShoppingCartContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCartContract.View> create(ShoppingCartModule module) {
    return new ShoppingCartModule_ProvideContractView$app_releaseFactory(module);
  }
}
