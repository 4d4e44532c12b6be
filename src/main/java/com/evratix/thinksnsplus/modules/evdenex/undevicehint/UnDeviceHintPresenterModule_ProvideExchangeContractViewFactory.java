/*
 * A Dagger factory that yields the view held by an UnDeviceHintPresenterModule. get() rejects a
 * null result, while proxyProvideExchangeContractView returns the module's value without a check.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnDeviceHintPresenterModule_ProvideExchangeContractViewFactory
  implements Factory<UnDeviceHintContract.View> {
  private final UnDeviceHintPresenterModule module;

  public UnDeviceHintPresenterModule_ProvideExchangeContractViewFactory(UnDeviceHintPresenterModule module) {
    this.module = module;
  }

  @Override
  public UnDeviceHintContract.View get() {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnDeviceHintContract.View> create(UnDeviceHintPresenterModule module) {
    return new UnDeviceHintPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  public static UnDeviceHintContract.View proxyProvideExchangeContractView(UnDeviceHintPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
