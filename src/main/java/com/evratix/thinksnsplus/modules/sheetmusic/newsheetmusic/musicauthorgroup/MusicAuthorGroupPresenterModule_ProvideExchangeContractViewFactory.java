/*
 * Supplies the music-author view to the injection graph by asking the module it was built with on
 * every get call.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicAuthorGroupPresenterModule_ProvideExchangeContractViewFactory implements Factory<MusicAuthorGroupContract.View> {
  private final MusicAuthorGroupPresenterModule module;

  public MusicAuthorGroupPresenterModule_ProvideExchangeContractViewFactory(MusicAuthorGroupPresenterModule module) {
    this.module = module;
  }

  @Override
  public MusicAuthorGroupContract.View get() {
    // A null from the module is rejected here with NullPointerException rather than passed on,
    // because the provider method is not marked nullable.
    return Preconditions.checkNotNull(
            module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicAuthorGroupContract.View> create(MusicAuthorGroupPresenterModule module) {
    return new MusicAuthorGroupPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link MusicAuthorGroupPresenterModule#provideExchangeContractView()}. */
  public static MusicAuthorGroupContract.View proxyProvideExchangeContractView(MusicAuthorGroupPresenterModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideExchangeContractView();
  }
}
