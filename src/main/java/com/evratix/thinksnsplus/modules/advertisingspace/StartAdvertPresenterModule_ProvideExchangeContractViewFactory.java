package com.evratix.thinksnsplus.modules.advertisingspace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the module's view as StartAdvertContract.View.
 */
public final class StartAdvertPresenterModule_ProvideExchangeContractViewFactory
  implements Factory<StartAdvertContract.View> {
  private final StartAdvertPresenterModule module;

  public StartAdvertPresenterModule_ProvideExchangeContractViewFactory(
      StartAdvertPresenterModule module) {
    this.module = module;
  }

  @Override
  public StartAdvertContract.View get() {
    // Throws if the module holds a null view, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StartAdvertContract.View> create(StartAdvertPresenterModule module) {
    return new StartAdvertPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link StartAdvertPresenterModule#provideExchangeContractView()}. */
  public static StartAdvertContract.View proxyProvideExchangeContractView(
      StartAdvertPresenterModule instance) {
    // Calls the module directly and skips the null check done in get().
    return instance.provideExchangeContractView();
  }
}
