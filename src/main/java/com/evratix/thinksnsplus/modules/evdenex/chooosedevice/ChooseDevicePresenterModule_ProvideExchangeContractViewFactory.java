/*
 * Wraps ChooseDevicePresenterModule.provideExchangeContractView as a Factory. get adds a null
 * check, and a static proxy calls the module directly.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseDevicePresenterModule_ProvideExchangeContractViewFactory implements Factory<ChooseDeviceContract.View> {
  private final ChooseDevicePresenterModule module;

  public ChooseDevicePresenterModule_ProvideExchangeContractViewFactory(
      ChooseDevicePresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseDeviceContract.View get() {
    // A module built with a null view makes get throw a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseDeviceContract.View> create(ChooseDevicePresenterModule module) {
    return new ChooseDevicePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Proxies {@link ChooseDevicePresenterModule#provideExchangeContractView()}.
   */
  public static ChooseDeviceContract.View proxyProvideExchangeContractView(ChooseDevicePresenterModule instance) {
    // Unlike get, the proxy does no null check and returns null if the module holds null.
    return instance.provideExchangeContractView();
  }
}
