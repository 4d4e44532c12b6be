/*
 * Supplies UpdataFaileContract.View by calling the module's provideExchangeContractView. get()
 * throws a NullPointerException when the module returns null. proxyProvideExchangeContractView
 * calls the same module method directly without that check, and create wraps a module in a new
 * factory.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdataFailePresenterModule_ProvideExchangeContractViewFactory implements Factory<UpdataFaileContract.View> {
  private final UpdataFailePresenterModule module;

  public UpdataFailePresenterModule_ProvideExchangeContractViewFactory(UpdataFailePresenterModule module) {
    this.module = module;
  }

  @Override
  public UpdataFaileContract.View get() {
    // The module returns the view it was built with, so a null view given to
    // UpdataFailePresenterModule shows up here, when the presenter is built.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdataFaileContract.View> create(UpdataFailePresenterModule module) {
    return new UpdataFailePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link UpdataFailePresenterModule#provideExchangeContractView()}. */
  public static UpdataFaileContract.View proxyProvideExchangeContractView(UpdataFailePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
