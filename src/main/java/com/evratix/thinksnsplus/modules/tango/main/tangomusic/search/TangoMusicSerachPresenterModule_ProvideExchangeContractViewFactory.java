/*
 * Lets Dagger get the search view from TangoMusicSerachPresenterModule. get() asks the module on
 * every request and throws with the given message if the module returns null. create wraps a
 * module, and the static proxy calls the module method directly without that null check.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMusicSerachPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoMusicSerachContract.View> {
  private final TangoMusicSerachPresenterModule module;

  public TangoMusicSerachPresenterModule_ProvideExchangeContractViewFactory(TangoMusicSerachPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoMusicSerachContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoMusicSerachContract.View> create(TangoMusicSerachPresenterModule module) {
    return new TangoMusicSerachPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link TangoMusicSerachPresenterModule#provideExchangeContractView()}. */
  public static TangoMusicSerachContract.View proxyProvideExchangeContractView(TangoMusicSerachPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
