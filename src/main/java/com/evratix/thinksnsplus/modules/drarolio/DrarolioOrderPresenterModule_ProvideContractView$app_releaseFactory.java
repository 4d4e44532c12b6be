/*
 * Wraps a DrarolioOrderPresenterModule as a Dagger Factory so the order contract's view can be
 * requested when needed, asking the module again on each get call.
 */
package com.evratix.thinksnsplus.modules.drarolio;

import com.evratix.thinksnsplus.modules.drarolio.order.DrarolioOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrarolioOrderPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<DrarolioOrderContract.View> {
  private final DrarolioOrderPresenterModule module;

  public DrarolioOrderPresenterModule_ProvideContractView$app_releaseFactory(
      DrarolioOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public DrarolioOrderContract.View get() {
    // The module is asked on every call, so sharing of the view is up to the module; a null result
    // throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrarolioOrderContract.View> create(DrarolioOrderPresenterModule module) {
    return new DrarolioOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
