/*
 * Wraps the module's view-providing method as a factory; get() returns the module's view and
 * rejects null.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicianPresenterModule_ProvideMusicianPresenterContractViewFactory implements Factory<MusicianContract.View> {
  private final MusicianPresenterModule module;

  public MusicianPresenterModule_ProvideMusicianPresenterContractViewFactory(
      MusicianPresenterModule module) {
    this.module = module;
  }

  @Override
  public MusicianContract.View get() {
    // A module built with a null view fails here with a message instead of handing null to the
    // presenter.
    return Preconditions.checkNotNull(module.provideMusicianPresenterContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicianContract.View> create(MusicianPresenterModule module) {
    return new MusicianPresenterModule_ProvideMusicianPresenterContractViewFactory(module);
  }

  /** Proxies {@link MusicianPresenterModule#provideMusicianPresenterContractView()}. */
  public static MusicianContract.View proxyProvideMusicianPresenterContractView(
      MusicianPresenterModule instance) {
    // Calls the module directly and skips the null check that get() performs.
    return instance.provideMusicianPresenterContractView();
  }
}
