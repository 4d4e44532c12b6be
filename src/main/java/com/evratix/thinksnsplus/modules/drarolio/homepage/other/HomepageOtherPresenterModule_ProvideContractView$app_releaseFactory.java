/*
 * Wraps the module's view method as a Factory so the presenter factory can request the view
 * through a provider.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomepageOtherPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<HomepageOtherContract.View> {
  private final HomepageOtherPresenterModule module;

  public HomepageOtherPresenterModule_ProvideContractView$app_releaseFactory(
      HomepageOtherPresenterModule module) {
    this.module = module;
  }

  @Override
  public HomepageOtherContract.View get() {
    // Nothing is cached: each get() calls the module, and a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomepageOtherContract.View> create(
      HomepageOtherPresenterModule module) {
    return new HomepageOtherPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
