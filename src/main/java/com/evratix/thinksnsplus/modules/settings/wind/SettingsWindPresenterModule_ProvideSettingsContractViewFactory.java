/*
 * Wraps the module's provide method as a Factory: get() calls the module each time and rejects a
 * null view, while the static proxy calls the same method without that check.
 */
package com.evratix.thinksnsplus.modules.settings.wind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsWindPresenterModule_ProvideSettingsContractViewFactory
    implements Factory<SettingsWindContract.View> {
  private final SettingsWindPresenterModule module;

  public SettingsWindPresenterModule_ProvideSettingsContractViewFactory(
      SettingsWindPresenterModule module) {
    this.module = module;
  }

  @Override
  public SettingsWindContract.View get() {
    // A module built with a null view makes every get() throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideSettingsContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsWindContract.View> create(SettingsWindPresenterModule module) {
    return new SettingsWindPresenterModule_ProvideSettingsContractViewFactory(module);
  }

  /** Proxies {@link SettingsWindPresenterModule#provideSettingsContractView()}. */
  public static SettingsWindContract.View proxyProvideSettingsContractView(
      SettingsWindPresenterModule instance) {
    return instance.provideSettingsContractView();
  }
}
