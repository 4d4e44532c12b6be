/*
 * Wraps UpdataPhonePresenterModule as a Factory for the contract view so the presenter factory can
 * ask for it when needed. `get` calls the module each time and never returns null.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdataPhonePresenterModule_ProvideExchangeContractViewFactory
    implements Factory<UpdataPhoneContract.View> {
  private final UpdataPhonePresenterModule module;

  public UpdataPhonePresenterModule_ProvideExchangeContractViewFactory(
      UpdataPhonePresenterModule module) {
    this.module = module;
  }

  @Override
  public UpdataPhoneContract.View get() {
    // If the module holds a null view, this throws NullPointerException with the message below
    // instead of handing null to the presenter.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdataPhoneContract.View> create(
      UpdataPhonePresenterModule module) {
    return new UpdataPhonePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link UpdataPhonePresenterModule#provideExchangeContractView()}. */
  public static UpdataPhoneContract.View proxyProvideExchangeContractView(
      UpdataPhonePresenterModule instance) {
    // Calls the module directly and skips the null check that `get` applies.
    return instance.provideExchangeContractView();
  }
}
