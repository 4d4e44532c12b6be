/*
 * Wraps the module as a Dagger Factory so the graph can fetch the view through get(), which
 * rejects a null result; the static proxy calls the module method directly without that check.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendDynamicPresenterModule_ProvideSendDynamicContractViewFactory implements Factory<SendDynamicContract.View> {
  private final SendDynamicPresenterModule module;

  public SendDynamicPresenterModule_ProvideSendDynamicContractViewFactory(
      SendDynamicPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendDynamicContract.View get() {
    // A null view stored in the module fails here with a NullPointerException carrying this
    // message, not later when the view is used.
    return Preconditions.checkNotNull(module.provideSendDynamicContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendDynamicContract.View> create(SendDynamicPresenterModule module) {
    return new SendDynamicPresenterModule_ProvideSendDynamicContractViewFactory(module);
  }

  /** Proxies {@link SendDynamicPresenterModule#provideSendDynamicContractView()}. */
  public static SendDynamicContract.View proxyProvideSendDynamicContractView(
      SendDynamicPresenterModule instance) {
    return instance.provideSendDynamicContractView();
  }
}
