/*
 * Dagger factory that supplies the contract view by asking the module on every get call and throws
 * if the module returns null. No value is cached here, so whatever the module holds at that moment
 * is returned.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory
  implements Factory<DynamicDetailContract.View> {
  private final DynamicDetailPresenterModule module;

  public DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory(
      DynamicDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDynamicDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module; the module's provide method is not called until get runs.
   */
  public static Factory<DynamicDetailContract.View> create(DynamicDetailPresenterModule module) {
    return new DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory(module);
  }
}
