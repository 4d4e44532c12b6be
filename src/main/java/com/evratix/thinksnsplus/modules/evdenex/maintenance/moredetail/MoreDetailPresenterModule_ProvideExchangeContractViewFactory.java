/*
 * Turns MoreDetailPresenterModule's view method into a Dagger factory. get returns the view the
 * module was built with and throws NullPointerException if that view is null. The proxy method
 * calls the module directly, without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreDetailPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<MoreDetailContract.View> {
  private final MoreDetailPresenterModule module;

  public MoreDetailPresenterModule_ProvideExchangeContractViewFactory(
      MoreDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public MoreDetailContract.View get() {
    // Because of this check, a module built with a null view fails when the presenter is created,
    // not later when the view is first used.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreDetailContract.View> create(MoreDetailPresenterModule module) {
    return new MoreDetailPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link MoreDetailPresenterModule#provideExchangeContractView()}. */
  public static MoreDetailContract.View proxyProvideExchangeContractView(
      MoreDetailPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
