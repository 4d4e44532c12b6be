/*
 * Provides the settings view by asking the module each time, either through get or through the
 * static proxy.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.thinksnsplus.modules.settings.SettingsContract.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsPresenterModule_ProvideSettingsContractViewFactory
    implements Factory<View> {
  private final SettingsPresenterModule module;

  public SettingsPresenterModule_ProvideSettingsContractViewFactory(
      SettingsPresenterModule module) {
    this.module = module;
  }

  public static Factory<View> create(SettingsPresenterModule module) {
    return new SettingsPresenterModule_ProvideSettingsContractViewFactory(module);
  }

  /** Proxies {@link SettingsPresenterModule#provideSettingsContractView()}. */
  public static View proxyProvideSettingsContractView(SettingsPresenterModule instance) {
    // Unlike get, this proxy does no null check, so a null view from the module is returned as it
    // is.
    return instance.provideSettingsContractView();
  }

  @Override
  public View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideSettingsContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
