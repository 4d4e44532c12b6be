/*
 * Supplies the contract View by asking the module stored in its field. get() calls the module on
 * every request and turns a null result into a NullPointerException with the fixed message. The
 * static proxy calls the same provider method but skips that null check.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMusicianPresenterModule_ProvideMusicianPresenterContractViewFactory implements Factory<NewMusicianContract.View> {
  private final NewMusicianPresenterModule module;

  public NewMusicianPresenterModule_ProvideMusicianPresenterContractViewFactory(
      NewMusicianPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewMusicianContract.View get() {
    return Preconditions.checkNotNull(module.provideMusicianPresenterContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the given module in a new factory, and no view is fetched until get() runs.
   */
  public static Factory<NewMusicianContract.View> create(NewMusicianPresenterModule module) {
    return new NewMusicianPresenterModule_ProvideMusicianPresenterContractViewFactory(module);
  }

  /** Proxies {@link NewMusicianPresenterModule#provideMusicianPresenterContractView()}. */
  public static NewMusicianContract.View proxyProvideMusicianPresenterContractView(
      NewMusicianPresenterModule instance) {
    return instance.provideMusicianPresenterContractView();
  }
}
