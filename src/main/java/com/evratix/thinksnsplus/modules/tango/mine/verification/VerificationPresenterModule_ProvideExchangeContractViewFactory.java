/*
 * Dagger factory that wraps a VerificationPresenterModule and yields the module's view on each get
 * call. The static create method builds the factory for DaggerVerificationComponent, and the proxy
 * method calls the provider method directly without the null check.
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationPresenterModule_ProvideExchangeContractViewFactory implements Factory<VerificationContract.View> {
  private final VerificationPresenterModule module;

  public VerificationPresenterModule_ProvideExchangeContractViewFactory(
      VerificationPresenterModule module) {
    this.module = module;
  }

  @Override
  public VerificationContract.View get() {
    // Fails with a NullPointerException when the module holds a null view, because the provider
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationContract.View> create(VerificationPresenterModule module) {
    return new VerificationPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Proxies {@link VerificationPresenterModule#provideExchangeContractView()}.
   */
  public static VerificationContract.View proxyProvideExchangeContractView(
      VerificationPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
