/*
 * Exposes the module's view binding as a factory. get calls the module each time and throws
 * NullPointerException with a message if the result is null, so the module must be built with a
 * non-null view. The static proxy calls the module without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AftersalesCradPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<AftersalesCradContract.View> {
  private final AftersalesCradPresenterModule module;

  public AftersalesCradPresenterModule_ProvideExchangeContractViewFactory(
      AftersalesCradPresenterModule module) {
    this.module = module;
  }

  @Override
  public AftersalesCradContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AftersalesCradContract.View> create(AftersalesCradPresenterModule module) {
    return new AftersalesCradPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link AftersalesCradPresenterModule#provideExchangeContractView()}. */
  public static AftersalesCradContract.View proxyProvideExchangeContractView(
      AftersalesCradPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
