/*
 * Dagger factory that turns provideExchangeContractView into a provider. get() asks the module
 * again on every call and throws a NullPointerException if the module returns null.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartChooseDevicePresenterModule_ProvideExchangeContractViewFactory
    implements Factory<StartChooseDeviceContract.View> {
  /**
   * The factory holds the module, not the view, so the view is read on every get().
   */
  private final StartChooseDevicePresenterModule module;

  public StartChooseDevicePresenterModule_ProvideExchangeContractViewFactory(
      StartChooseDevicePresenterModule module) {
    this.module = module;
  }

  @Override
  public StartChooseDeviceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StartChooseDeviceContract.View> create(
      StartChooseDevicePresenterModule module) {
    return new StartChooseDevicePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link StartChooseDevicePresenterModule#provideExchangeContractView()}. */
  public static StartChooseDeviceContract.View proxyProvideExchangeContractView(
      StartChooseDevicePresenterModule instance) {
    // Unlike get(), this direct call adds no null check.
    return instance.provideExchangeContractView();
  }
}
