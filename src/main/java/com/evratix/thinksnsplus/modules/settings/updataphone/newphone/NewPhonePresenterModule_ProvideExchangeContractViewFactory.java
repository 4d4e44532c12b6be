/*
 * Exposes the module's view as a provider. `get()` asks the module each time and rejects a null
 * view, while `proxyProvideExchangeContractView` calls the module directly and performs no null
 * check.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPhonePresenterModule_ProvideExchangeContractViewFactory
    implements Factory<NewPhoneContract.View> {
  private final NewPhonePresenterModule module;

  public NewPhonePresenterModule_ProvideExchangeContractViewFactory(
      NewPhonePresenterModule module) {
    this.module = module;
  }

  @Override
  public NewPhoneContract.View get() {
    // The module returns the same stored view on every call, so every presenter built through this
    // factory shares one view.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewPhoneContract.View> create(
      NewPhonePresenterModule module) {
    return new NewPhonePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link NewPhonePresenterModule#provideExchangeContractView()}. */
  public static NewPhoneContract.View proxyProvideExchangeContractView(NewPhonePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
