/*
 * Wraps a DrarolioFilterPresenterModule as a Dagger Factory so the filter contract's view can be
 * requested when needed, asking the module again on each get call.
 */
package com.evratix.thinksnsplus.modules.drarolio;

import com.evratix.thinksnsplus.modules.drarolio.kown_filter.DrarolioFilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrarolioFilterPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<DrarolioFilterContract.View> {
  private final DrarolioFilterPresenterModule module;

  public DrarolioFilterPresenterModule_ProvideContractView$app_releaseFactory(
      DrarolioFilterPresenterModule module) {
    this.module = module;
  }

  @Override
  public DrarolioFilterContract.View get() {
    // Each call goes back to the module, so whether the same view is returned depends on the
    // module; a null result throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrarolioFilterContract.View> create(DrarolioFilterPresenterModule module) {
    return new DrarolioFilterPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
