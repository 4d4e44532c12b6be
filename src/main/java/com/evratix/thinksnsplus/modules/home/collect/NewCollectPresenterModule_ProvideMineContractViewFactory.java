/*
 * Supplies the collect view to Dagger by calling the module's provider method. get rejects a null
 * result with an error naming the non-nullable rule, while proxyProvideMineContractView calls the
 * same method with no null check.
 */
package com.evratix.thinksnsplus.modules.home.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCollectPresenterModule_ProvideMineContractViewFactory implements Factory<NewCollectContract.View> {
  /**
   * The module whose stored view is returned on each get.
   */
  private final NewCollectPresenterModule module;

  public NewCollectPresenterModule_ProvideMineContractViewFactory(NewCollectPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewCollectContract.View get() {
    return Preconditions.checkNotNull(module.provideMineContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewCollectContract.View> create(NewCollectPresenterModule module) {
    return new NewCollectPresenterModule_ProvideMineContractViewFactory(module);
  }

  /** Proxies {@link NewCollectPresenterModule#provideMineContractView()}. */
  public static NewCollectContract.View proxyProvideMineContractView(NewCollectPresenterModule instance) {
    return instance.provideMineContractView();
  }
}
