/*
 * Exposes the module's view as a provider. get() asks the module on every call and rejects null
 * with a NullPointerException, while the static proxy calls the module without that check. create
 * only wraps the module and does no lookup itself.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewActionPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<NewActionContract.View> {
  private final NewActionPresenterModule module;

  public NewActionPresenterModule_ProvideExchangeContractViewFactory(
      NewActionPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewActionContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewActionContract.View> create(NewActionPresenterModule module) {
    return new NewActionPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link NewActionPresenterModule#provideExchangeContractView()}. */
  public static NewActionContract.View proxyProvideExchangeContractView(
      NewActionPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
