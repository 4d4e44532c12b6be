/*
 * Adapts DynamicPresenterModule to a Factory. get() calls the module's provider method each time
 * and rejects null, so a module built with a null view fails with NullPointerException when the
 * presenter is created. The static proxy calls the same method without the null check.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicPresenterModule_ProvideDynamicContractViewFactory implements Factory<DynamicContract.View> {
  private final DynamicPresenterModule module;

  public DynamicPresenterModule_ProvideDynamicContractViewFactory(DynamicPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDynamicContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicContract.View> create(DynamicPresenterModule module) {
    return new DynamicPresenterModule_ProvideDynamicContractViewFactory(module);
  }

  /** Proxies {@link DynamicPresenterModule#provideDynamicContractView()}. */
  public static DynamicContract.View proxyProvideDynamicContractView(DynamicPresenterModule instance) {
    return instance.provideDynamicContractView();
  }
}
