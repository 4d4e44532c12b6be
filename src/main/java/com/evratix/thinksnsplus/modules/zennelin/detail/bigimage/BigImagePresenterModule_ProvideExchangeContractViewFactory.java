/*
 * Wraps BigImagePresenterModule.provideExchangeContractView as a Factory so the component can use
 * it as a Provider of the view. Each get calls the module again and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.bigimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BigImagePresenterModule_ProvideExchangeContractViewFactory implements Factory<BigImageContract.View> {
  private final BigImagePresenterModule module;

  public BigImagePresenterModule_ProvideExchangeContractViewFactory(
      BigImagePresenterModule module) {
    this.module = module;
  }

  @Override
  public BigImageContract.View get() {
    // A null view stored in the module fails here as a NullPointerException with this message, not
    // later inside the presenter.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BigImageContract.View> create(BigImagePresenterModule module) {
    return new BigImagePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link BigImagePresenterModule#provideExchangeContractView()}. */
  public static BigImageContract.View proxyProvideExchangeContractView(
      BigImagePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
