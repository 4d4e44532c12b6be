/*
 * Factory that asks ExchangeMemberPresenterModule for the contract view. get() adds a null check,
 * while the static proxy calls the module directly without one.
 */
package com.evratix.thinksnsplus.modules.memberPoints.exchangeMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeMemberPresenterModule_ProvideExchangeMemberContractViewFactory implements Factory<ExchangeMemberContract.View> {
  private final ExchangeMemberPresenterModule module;

  public ExchangeMemberPresenterModule_ProvideExchangeMemberContractViewFactory(ExchangeMemberPresenterModule module) {
    this.module = module;
  }

  @Override
  public ExchangeMemberContract.View get() {
    // If the module was built with a null view, the failure shows up here as a
    // NullPointerException carrying this message, and not later inside the presenter.
    return Preconditions.checkNotNull(module.provideExchangeMemberContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeMemberContract.View> create(ExchangeMemberPresenterModule module) {
    return new ExchangeMemberPresenterModule_ProvideExchangeMemberContractViewFactory(module);
  }

  /** Proxies {@link ExchangeMemberPresenterModule#provideExchangeMemberContractView()}. */
  public static ExchangeMemberContract.View proxyProvideExchangeMemberContractView(ExchangeMemberPresenterModule instance) {
    // No null check on this path, so a null view is returned as is.
    return instance.provideExchangeMemberContractView();
  }
}
