/*
 * Dagger factory that asks SendDynamicVideoPresenterModule for the view each time get() is called.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendDynamicVideoPresenterModule_ProvideSendDynamicContractViewFactory
    implements Factory<SendDynamicVideoContract.View> {
  private final SendDynamicVideoPresenterModule module;

  public SendDynamicVideoPresenterModule_ProvideSendDynamicContractViewFactory(
      SendDynamicVideoPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendDynamicVideoContract.View get() {
    // A null view from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideSendDynamicContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendDynamicVideoContract.View> create(
      SendDynamicVideoPresenterModule module) {
    return new SendDynamicVideoPresenterModule_ProvideSendDynamicContractViewFactory(module);
  }

  /**
   * Calls the module directly, without the null check that get() applies.
   */
  public static SendDynamicVideoContract.View proxyProvideSendDynamicContractView(
      SendDynamicVideoPresenterModule instance) {
    return instance.provideSendDynamicContractView();
  }
}
