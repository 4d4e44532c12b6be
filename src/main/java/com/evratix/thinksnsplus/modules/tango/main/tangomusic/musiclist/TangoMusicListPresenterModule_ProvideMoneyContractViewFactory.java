/*
 * Adapts the module's provideMoneyContractView method to a Factory, so the presenter factory can
 * ask for the view each time it builds a presenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMusicListPresenterModule_ProvideMoneyContractViewFactory implements Factory<TangoMusicListContract.View> {
  private final TangoMusicListPresenterModule module;

  public TangoMusicListPresenterModule_ProvideMoneyContractViewFactory(
      TangoMusicListPresenterModule module) {
    this.module = module;
  }

  public static Factory<TangoMusicListContract.View> create(TangoMusicListPresenterModule module) {
    return new TangoMusicListPresenterModule_ProvideMoneyContractViewFactory(module);
  }

  /** Proxies {@link TangoMusicListPresenterModule#provideMoneyContractView()}. */
  public static TangoMusicListContract.View proxyProvideMoneyContractView(
      TangoMusicListPresenterModule instance) {
    return instance.provideMoneyContractView();
  }

  @Override
  public TangoMusicListContract.View get() {
    // A module built with a null view makes this throw when the presenter is constructed, rather
    // than handing the presenter a null view.
    return Preconditions.checkNotNull(
        module.provideMoneyContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
