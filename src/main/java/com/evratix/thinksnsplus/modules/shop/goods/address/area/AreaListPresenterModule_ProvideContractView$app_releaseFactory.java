/*
 * Supplies the area-list contract view from the module this factory was created with, calling the
 * module's provide method on every get().
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AreaListContract.View> {
  private final AreaListPresenterModule module;

  public AreaListPresenterModule_ProvideContractView$app_releaseFactory(AreaListPresenterModule module) {  
    this.module = module;
  }

  @Override
  public AreaListContract.View get() {  
      // A null from the module stops here with a NullPointerException carrying this message,
      // before any presenter is built.
      return Preconditions.checkNotNull(module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AreaListContract.View> create(AreaListPresenterModule module) {  
    return new AreaListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
