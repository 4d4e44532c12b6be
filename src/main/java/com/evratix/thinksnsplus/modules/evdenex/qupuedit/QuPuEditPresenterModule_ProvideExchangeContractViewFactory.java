/*
 * Supplies the module's view to Dagger. Each get call asks the module again and throws if it
 * returns null. The static proxy calls the module directly, without that null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuPuEditPresenterModule_ProvideExchangeContractViewFactory implements Factory<QuPuEditContract.View> {
  private final QuPuEditPresenterModule module;

  public QuPuEditPresenterModule_ProvideExchangeContractViewFactory(QuPuEditPresenterModule module) {
    this.module = module;
  }

  @Override
  public QuPuEditContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuPuEditContract.View> create(QuPuEditPresenterModule module) {
    return new QuPuEditPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link QuPuEditPresenterModule#provideExchangeContractView()}. */
  public static QuPuEditContract.View proxyProvideExchangeContractView(
      QuPuEditPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
