/*
 * Adapts the module's provideContractView$app_release method into a Factory, so the component can
 * ask for the screen's contract view whenever a presenter is built; each get calls the module
 * again.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<DynamicVideoListContract.View> {
  private final DynamicVideoListPresenterModule module;

  public DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory(
      DynamicVideoListPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicVideoListContract.View get() {
    // A null view from the module becomes a NullPointerException with this message instead of
    // being passed into the presenter constructor.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicVideoListContract.View> create(
      DynamicVideoListPresenterModule module) {
    return new DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
