/*
 * Adapts SheQuPresenterModule.provideExchangeContractView into a provider. get returns the view
 * stored in the module and throws NullPointerException if the module was built with a null view.
 * create wraps a module for use by the component. proxyProvideExchangeContractView calls the
 * module method directly, without the null check.
 */
package com.evratix.thinksnsplus.modules.personal_center.shequ;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SheQuPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<SheQuContract.View> {
  private final SheQuPresenterModule module;

  public SheQuPresenterModule_ProvideExchangeContractViewFactory(SheQuPresenterModule module) {
    this.module = module;
  }

  @Override
  public SheQuContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SheQuContract.View> create(SheQuPresenterModule module) {
    return new SheQuPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link SheQuPresenterModule#provideExchangeContractView()}. */
  public static SheQuContract.View proxyProvideExchangeContractView(SheQuPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
