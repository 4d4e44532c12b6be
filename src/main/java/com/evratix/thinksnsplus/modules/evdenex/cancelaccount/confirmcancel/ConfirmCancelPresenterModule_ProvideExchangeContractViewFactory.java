/*
 * Supplies the contract view by calling the module's provider method on each get. A null result is
 * rejected with a NullPointerException because that method is not marked nullable. The static
 * proxy calls the module method directly, without the null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmCancelPresenterModule_ProvideExchangeContractViewFactory implements Factory<ConfirmCancelContract.View> {
  private final ConfirmCancelPresenterModule module;

  public ConfirmCancelPresenterModule_ProvideExchangeContractViewFactory(
      ConfirmCancelPresenterModule module) {
    this.module = module;
  }

  @Override
  public ConfirmCancelContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create wraps an existing module instance, and that module holds a single view, so every get
   * returns the same view.
   */
  public static Factory<ConfirmCancelContract.View> create(ConfirmCancelPresenterModule module) {
    return new ConfirmCancelPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link ConfirmCancelPresenterModule#provideExchangeContractView()}. */
  public static ConfirmCancelContract.View proxyProvideExchangeContractView(
      ConfirmCancelPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
