/*
 * Wraps the module's provide method as a Dagger Factory; each get() calls that method again and
 * rejects a null result.
 */
package com.evratix.thinksnsplus.modules.tango.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineWalletPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<MineWalletContract.View> {
  private final MineWalletPresenterModule module;

  public MineWalletPresenterModule_ProvideExchangeContractViewFactory(
      MineWalletPresenterModule module) {
    this.module = module;
  }

  @Override
  public MineWalletContract.View get() {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message, at the moment of injection.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineWalletContract.View> create(MineWalletPresenterModule module) {
    return new MineWalletPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link MineWalletPresenterModule#provideExchangeContractView()}. */
  public static MineWalletContract.View proxyProvideExchangeContractView(
      MineWalletPresenterModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideExchangeContractView();
  }
}
