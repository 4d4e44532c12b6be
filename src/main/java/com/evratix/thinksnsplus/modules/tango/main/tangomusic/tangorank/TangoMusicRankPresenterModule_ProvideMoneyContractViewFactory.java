/*
 * Adapts TangoMusicRankPresenterModule's provider method to a Factory, asking the module on each
 * get() for the view it holds.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMusicRankPresenterModule_ProvideMoneyContractViewFactory implements Factory<TangoMusicRankContract.View> {
  private final TangoMusicRankPresenterModule module;

  public TangoMusicRankPresenterModule_ProvideMoneyContractViewFactory(TangoMusicRankPresenterModule module) {  
    this.module = module;
  }

  @Override
  public TangoMusicRankContract.View get() {  
    // A null view from the module fails here with NullPointerException carrying this message,
    // rather than reaching the presenter's constructor.
    return Preconditions.checkNotNull(module.provideMoneyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoMusicRankContract.View> create(TangoMusicRankPresenterModule module) {  
    return new TangoMusicRankPresenterModule_ProvideMoneyContractViewFactory(module);
  }

  /** Proxies {@link TangoMusicRankPresenterModule#provideMoneyContractView()}. */
  public static TangoMusicRankContract.View proxyProvideMoneyContractView(TangoMusicRankPresenterModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideMoneyContractView();
  }
}
