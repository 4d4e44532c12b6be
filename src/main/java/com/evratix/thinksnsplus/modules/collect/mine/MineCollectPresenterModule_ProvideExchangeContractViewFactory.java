/*
 * Dagger provider for the collection screen's contract view, backed by the module's
 * provideExchangeContractView.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view by asking the module each time get() is called.
 */
public final class MineCollectPresenterModule_ProvideExchangeContractViewFactory implements Factory<MineCollectContract.View> {
  private final MineCollectPresenterModule module;

  public MineCollectPresenterModule_ProvideExchangeContractViewFactory(MineCollectPresenterModule module) {
    this.module = module;
  }

  @Override
  public MineCollectContract.View get() {
    // A null from the module fails here with NullPointerException, at the moment the presenter
    // asks for its view.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineCollectContract.View> create(MineCollectPresenterModule module) {
    return new MineCollectPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link MineCollectPresenterModule#provideExchangeContractView()}. */
  public static MineCollectContract.View proxyProvideExchangeContractView(MineCollectPresenterModule instance) {
    // Unlike get, this proxy passes a null from the module through without a check.
    return instance.provideExchangeContractView();
  }
}
