/*
 * Dagger factory that supplies ShoppingCartOrderContract.View by asking the
 * ShoppingCartOrderPresenterModule it was built with, one call to the module's provide method per
 * get.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<ShoppingCartOrderContract.View> {
  private final ShoppingCartOrderPresenterModule module;

  public ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory(
      ShoppingCartOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartOrderContract.View get() {
    // The module is asked anew on every get, and a null answer fails here with
    // NullPointerException, not later where the view is used.
    return Preconditions.checkNotNull(
            module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCartOrderContract.View>
      create(ShoppingCartOrderPresenterModule module) {
    return new ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
