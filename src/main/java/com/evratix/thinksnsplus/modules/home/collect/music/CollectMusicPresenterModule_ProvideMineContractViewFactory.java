/*
 * Wraps CollectMusicPresenterModule's view provider method as a Factory for the injector.
 */
package com.evratix.thinksnsplus.modules.home.collect.music;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectMusicPresenterModule_ProvideMineContractViewFactory
    implements Factory<CollectMusicContract.View> {
  private final CollectMusicPresenterModule module;

  public CollectMusicPresenterModule_ProvideMineContractViewFactory(
      CollectMusicPresenterModule module) {
    this.module = module;
  }

  @Override
  public CollectMusicContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideMineContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the module in a new factory; the module is read only when get runs.
   */
  public static Factory<CollectMusicContract.View> create(CollectMusicPresenterModule module) {
    return new CollectMusicPresenterModule_ProvideMineContractViewFactory(module);
  }

  /**
   * Reads the module directly and skips that null check.
   */
  public static CollectMusicContract.View proxyProvideMineContractView(
      CollectMusicPresenterModule instance) {
    return instance.provideMineContractView();
  }
}
