/*
 * Dagger factory that returns the module's view on each get. The create method makes one factory
 * per module, and the proxy calls the module directly without the null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluatePresenterModule_ProvideExchangeContractViewFactory implements Factory<EvaluateContract.View> {
  private final EvaluatePresenterModule module;

  public EvaluatePresenterModule_ProvideExchangeContractViewFactory(EvaluatePresenterModule module) {
    this.module = module;
  }

  @Override
  public EvaluateContract.View get() {
    // A module built with a null view makes this throw here, so null is never injected as the
    // view.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateContract.View> create(EvaluatePresenterModule module) {
    return new EvaluatePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link EvaluatePresenterModule#provideExchangeContractView()}. */
  public static EvaluateContract.View proxyProvideExchangeContractView(
      EvaluatePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
