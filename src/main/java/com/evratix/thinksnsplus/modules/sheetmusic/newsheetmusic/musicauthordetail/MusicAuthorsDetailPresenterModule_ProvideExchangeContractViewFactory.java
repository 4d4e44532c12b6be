/*
 * Provider for the author-detail contract View. It asks the module it was created with on every
 * get(), so each request reaches provideExchangeContractView() again instead of using a stored
 * copy.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicAuthorsDetailPresenterModule_ProvideExchangeContractViewFactory implements Factory<MusicAuthorsDetailContract.View> {
  private final MusicAuthorsDetailPresenterModule module;

  public MusicAuthorsDetailPresenterModule_ProvideExchangeContractViewFactory(MusicAuthorsDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public MusicAuthorsDetailContract.View get() {
    // If the module returns null, this throws a NullPointerException here, because the binding is
    // not marked nullable.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicAuthorsDetailContract.View> create(MusicAuthorsDetailPresenterModule module) {
    return new MusicAuthorsDetailPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link MusicAuthorsDetailPresenterModule#provideExchangeContractView()}. */
  public static MusicAuthorsDetailContract.View proxyProvideExchangeContractView(MusicAuthorsDetailPresenterModule instance) {
    // Calls the module directly with no null check, unlike get().
    return instance.provideExchangeContractView();
  }
}
