/*
 * Supplies the add-address contract view by asking the module instance this factory was built
 * with. Each get() call goes back to the module, and nothing is cached here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AddGoodsAddressContract.View> {
  private final AddGoodsAddressPresenterModule module;

  public AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory(AddGoodsAddressPresenterModule module) {  
    this.module = module;
  }

  @Override
  public AddGoodsAddressContract.View get() {  
      // If the module returns a null view, this fails fast with a NullPointerException instead of
      // passing null to the presenter constructor.
      return Preconditions.checkNotNull(module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddGoodsAddressContract.View> create(AddGoodsAddressPresenterModule module) {  
    return new AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
