/*
 * Gives the component a provider for the contract view by delegating to
 * DeviceInstallPresenterModule. Each get calls the module again and returns its stored view.
 */
package com.evratix.thinksnsplus.modules.evdenex.install;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceInstallPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<DeviceInstallContract.View> {
  private final DeviceInstallPresenterModule module;

  public DeviceInstallPresenterModule_ProvideExchangeContractViewFactory(
      DeviceInstallPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeviceInstallContract.View get() {
    // A null view from the module fails here with a NullPointerException, so the presenter is
    // never built with a null view.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it; the view is read only when get runs.
   */
  public static Factory<DeviceInstallContract.View> create(DeviceInstallPresenterModule module) {
    return new DeviceInstallPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link DeviceInstallPresenterModule#provideExchangeContractView()}. */
  public static DeviceInstallContract.View proxyProvideExchangeContractView(
      DeviceInstallPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
