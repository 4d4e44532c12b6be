/*
 * Dagger factory that asks the module for its view on each get. It rejects a null result, because
 * the provide method isn't marked nullable.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsCenterPresenterModule_ProvidePointsCenterContractViewFactory
    implements Factory<PointsCenterContract.View> {
  private final PointsCenterPresenterModule module;

  public PointsCenterPresenterModule_ProvidePointsCenterContractViewFactory(
      PointsCenterPresenterModule module) {
    this.module = module;
  }

  @Override
  public PointsCenterContract.View get() {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(module.providePointsCenterContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointsCenterContract.View> create(PointsCenterPresenterModule module) {
    return new PointsCenterPresenterModule_ProvidePointsCenterContractViewFactory(module);
  }

  /** Proxies {@link PointsCenterPresenterModule#providePointsCenterContractView()}. */
  public static PointsCenterContract.View proxyProvidePointsCenterContractView(
      PointsCenterPresenterModule instance) {
    return instance.providePointsCenterContractView();
  }
}
