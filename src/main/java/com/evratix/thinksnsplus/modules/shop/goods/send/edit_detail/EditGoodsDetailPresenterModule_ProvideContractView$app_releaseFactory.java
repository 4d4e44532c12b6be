/*
 * Adapts EditGoodsDetailPresenterModule's view-providing method to Dagger's Factory interface so
 * the presenter factory can request the contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<EditGoodsDetailContract.View> {
  private final EditGoodsDetailPresenterModule module;

  public EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(
      EditGoodsDetailPresenterModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get(), with no caching here. If the module returns null, this throws
   * NullPointerException rather than passing null to the presenter constructor.
   */
  @Override
  public EditGoodsDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditGoodsDetailContract.View> create(EditGoodsDetailPresenterModule module) {
    return new EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
