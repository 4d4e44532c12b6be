/*
 * Turns the module's provider method into a Dagger Factory. Each get calls the module again and
 * rejects a null result by throwing a NullPointerException with the given message. create wraps a
 * module, and the static proxy calls the method directly without that null check.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBlackListPresenterModule_ProvideExchangeContractViewFactory implements Factory<NewBlackListContract.View> {
  private final NewBlackListPresenterModule module;

  public NewBlackListPresenterModule_ProvideExchangeContractViewFactory(NewBlackListPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewBlackListContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewBlackListContract.View> create(NewBlackListPresenterModule module) {
    return new NewBlackListPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Proxies {@link NewBlackListPresenterModule#provideExchangeContractView()}.
   */
  public static NewBlackListContract.View proxyProvideExchangeContractView(NewBlackListPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
