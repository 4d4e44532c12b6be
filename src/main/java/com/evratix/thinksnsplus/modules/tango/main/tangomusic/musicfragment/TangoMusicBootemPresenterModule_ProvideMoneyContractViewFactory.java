package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view by calling the module's provideMoneyContractView on each get. get
 * rejects a null result with NullPointerException, so a module built with a null view fails when
 * the presenter is created; proxyProvideMoneyContractView returns the result unchecked.
 */
public final class TangoMusicBootemPresenterModule_ProvideMoneyContractViewFactory implements Factory<TangoMusicBootemContract.View> {
  private final TangoMusicBootemPresenterModule module;

  public TangoMusicBootemPresenterModule_ProvideMoneyContractViewFactory(TangoMusicBootemPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoMusicBootemContract.View get() {
    // Runs each time the presenter factory builds a presenter, so the check repeats for each
    // injection.
    return Preconditions.checkNotNull(
        module.provideMoneyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoMusicBootemContract.View> create(TangoMusicBootemPresenterModule module) {
    return new TangoMusicBootemPresenterModule_ProvideMoneyContractViewFactory(module);
  }

  /** Proxies {@link TangoMusicBootemPresenterModule#provideMoneyContractView()}. */
  public static TangoMusicBootemContract.View proxyProvideMoneyContractView(TangoMusicBootemPresenterModule instance) {
    return instance.provideMoneyContractView();
  }
}
