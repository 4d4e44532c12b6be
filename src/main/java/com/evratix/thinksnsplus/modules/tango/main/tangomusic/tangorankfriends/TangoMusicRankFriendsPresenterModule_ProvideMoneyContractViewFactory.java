/*
 * Dagger factory that supplies the rank-friends contract View by asking the presenter module for
 * it and refusing a null result. A component calls create once with the module, then calls get
 * whenever a View is needed.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMusicRankFriendsPresenterModule_ProvideMoneyContractViewFactory implements Factory<TangoMusicRankFriendsContract.View> {
  private final TangoMusicRankFriendsPresenterModule module;

  public TangoMusicRankFriendsPresenterModule_ProvideMoneyContractViewFactory(TangoMusicRankFriendsPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoMusicRankFriendsContract.View get() {
    // Each get calls the module again and keeps nothing, so any reuse depends on what
    // provideMoneyContractView returns. A null from the module throws a NullPointerException with
    // this message here, instead of reaching the presenter.
    return Preconditions.checkNotNull(module.provideMoneyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoMusicRankFriendsContract.View> create(TangoMusicRankFriendsPresenterModule module) {
    return new TangoMusicRankFriendsPresenterModule_ProvideMoneyContractViewFactory(module);
  }

  /** Proxies {@link TangoMusicRankFriendsPresenterModule#provideMoneyContractView()}. */
  public static TangoMusicRankFriendsContract.View proxyProvideMoneyContractView(TangoMusicRankFriendsPresenterModule instance) {
    return instance.provideMoneyContractView();
  }
}
