/*
 * Wraps the module's view method as a provider. get calls the module on every request and throws
 * NullPointerException on a null result. proxyProvideExchangeContractView calls the same method
 * without that check, so it can return null.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenIMBlackPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<OpenIMBlackContract.View> {
  private final OpenIMBlackPresenterModule module;

  public OpenIMBlackPresenterModule_ProvideExchangeContractViewFactory(
      OpenIMBlackPresenterModule module) {
    this.module = module;
  }

  @Override
  public OpenIMBlackContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenIMBlackContract.View> create(
      OpenIMBlackPresenterModule module) {
    return new OpenIMBlackPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  public static OpenIMBlackContract.View proxyProvideExchangeContractView(
      OpenIMBlackPresenterModule module) {
    return module.provideExchangeContractView();
  }
}
