/*
 * Dagger factory that supplies the contract view by asking UserDetailPresenterModule on each
 * get(). It fails fast if the module returns null. The static proxy calls the module directly,
 * with no such check.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<UserDetailContract.View> {
  private final UserDetailPresenterModule module;

  public UserDetailPresenterModule_ProvideExchangeContractViewFactory(
      UserDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public UserDetailContract.View get() {
    // If the module was built with a null view, the failure surfaces here at injection time as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDetailContract.View> create(UserDetailPresenterModule module) {
    return new UserDetailPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link UserDetailPresenterModule#provideExchangeContractView()}. */
  public static UserDetailContract.View proxyProvideExchangeContractView(
      UserDetailPresenterModule instance) {
    // Unlike get(), this path applies no null check to the module's result.
    return instance.provideExchangeContractView();
  }
}
