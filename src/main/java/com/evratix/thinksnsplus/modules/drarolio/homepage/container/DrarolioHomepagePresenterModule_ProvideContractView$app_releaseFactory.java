/*
 * Adapts the module's view-returning method to a Factory, so the presenter factory can request the
 * view like any other dependency.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrarolioHomepagePresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<DrarolioHomepageContract.View> {
  private final DrarolioHomepagePresenterModule module;

  public DrarolioHomepagePresenterModule_ProvideContractView$app_releaseFactory(
      DrarolioHomepagePresenterModule module) {
    this.module = module;
  }

  @Override
  public DrarolioHomepageContract.View get() {
    // Calls the module on every get() with no caching; a null result throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrarolioHomepageContract.View> create(
      DrarolioHomepagePresenterModule module) {
    return new DrarolioHomepagePresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
