/*
 * Adapts WalletPresenterModule's view method into a Factory, so the presenter factory can ask for
 * the view on demand.
 */
package com.evratix.thinksnsplus.modules.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletPresenterModule_ProvideWalletContractViewFactory implements Factory<WalletContract.View> {
  private final WalletPresenterModule module;

  public WalletPresenterModule_ProvideWalletContractViewFactory(WalletPresenterModule module) {
    this.module = module;
  }

  @Override
  public WalletContract.View get() {
    // A null view from the module becomes an immediate NullPointerException with this message, not
    // a presenter with a null view.
    return Preconditions.checkNotNull(
        module.provideWalletContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletContract.View> create(WalletPresenterModule module) {
    return new WalletPresenterModule_ProvideWalletContractViewFactory(module);
  }

  /** Proxies {@link WalletPresenterModule#provideWalletContractView()}. */
  public static WalletContract.View proxyProvideWalletContractView(WalletPresenterModule instance) {
    // Unlike get(), this returns the module's view with no null check.
    return instance.provideWalletContractView();
  }
}
