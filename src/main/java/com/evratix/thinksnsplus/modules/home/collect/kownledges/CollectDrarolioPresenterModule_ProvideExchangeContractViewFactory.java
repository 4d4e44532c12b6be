package com.evratix.thinksnsplus.modules.home.collect.kownledges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for the contract view on each get call and rejects a null result.
 */
public final class CollectDrarolioPresenterModule_ProvideExchangeContractViewFactory implements Factory<CollectDrarolioContract.View> {
  private final CollectDrarolioPresenterModule module;

  public CollectDrarolioPresenterModule_ProvideExchangeContractViewFactory(CollectDrarolioPresenterModule module) {
    this.module = module;
  }

  @Override
  public CollectDrarolioContract.View get() {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the given module in a new factory.
   */
  public static Factory<CollectDrarolioContract.View> create(
      CollectDrarolioPresenterModule module) {
    return new CollectDrarolioPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Static access that skips the null check in get.
   */
  public static CollectDrarolioContract.View proxyProvideExchangeContractView(
      CollectDrarolioPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
