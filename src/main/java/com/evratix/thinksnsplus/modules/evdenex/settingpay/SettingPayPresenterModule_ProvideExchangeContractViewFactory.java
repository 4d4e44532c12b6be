/*
 * Adapts SettingPayPresenterModule's provider method into a Factory for SettingPayContract.View.
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPayPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<SettingPayContract.View> {
  private final SettingPayPresenterModule module;

  public SettingPayPresenterModule_ProvideExchangeContractViewFactory(
      SettingPayPresenterModule module) {
    this.module = module;
  }

  @Override
  public SettingPayContract.View get() {
    // A null view from the module throws NullPointerException with this message here, so the
    // presenter is never built with a null view.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingPayContract.View> create(SettingPayPresenterModule module) {
    return new SettingPayPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link SettingPayPresenterModule#provideExchangeContractView()}. */
  public static SettingPayContract.View proxyProvideExchangeContractView(
      SettingPayPresenterModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideExchangeContractView();
  }
}
