/*
 * Adapts the module's view method to a Factory: get() calls the module each time and throws if the
 * result is null, create() wraps a module, and the static proxy calls the module without the null
 * check.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeSongPresenterModule_ProvidePracticeSongContractViewFactory implements Factory<PracticeSongContract.View> {
  private final PracticeSongPresenterModule module;

  public PracticeSongPresenterModule_ProvidePracticeSongContractViewFactory(PracticeSongPresenterModule module) {
    this.module = module;
  }

  @Override
  public PracticeSongContract.View get() {
    PracticeSongContract.View provided = Preconditions.checkNotNull(module.providePracticeSongContractView(), "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PracticeSongContract.View> create(PracticeSongPresenterModule module) {
    return new PracticeSongPresenterModule_ProvidePracticeSongContractViewFactory(module);
  }

  /** Proxies {@link PracticeSongPresenterModule#providePracticeSongContractView()}. */
  public static PracticeSongContract.View proxyProvidePracticeSongContractView(PracticeSongPresenterModule instance) {
    return instance.providePracticeSongContractView();
  }
}
