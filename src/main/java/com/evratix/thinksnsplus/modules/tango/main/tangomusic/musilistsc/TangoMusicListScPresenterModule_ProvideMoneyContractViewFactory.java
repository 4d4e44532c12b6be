/*
 * Lets the dependency graph get the list screen's contract view from the module on demand. Each
 * get call asks the module again and rejects a null result. The static proxy calls the same module
 * method without that null check.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMusicListScPresenterModule_ProvideMoneyContractViewFactory implements Factory<TangoMusicListScContract.View> {
  private final TangoMusicListScPresenterModule module;

  public TangoMusicListScPresenterModule_ProvideMoneyContractViewFactory(
      TangoMusicListScPresenterModule module) {  
    this.module = module;
  }

  @Override
  public TangoMusicListScContract.View get() {  
    // The provides method is not marked nullable, so a null from the module throws
    // NullPointerException with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(module.provideMoneyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoMusicListScContract.View> create(TangoMusicListScPresenterModule module) {  
    return new TangoMusicListScPresenterModule_ProvideMoneyContractViewFactory(module);
  }

  /** Proxies {@link TangoMusicListScPresenterModule#provideMoneyContractView()}. */
  public static TangoMusicListScContract.View proxyProvideMoneyContractView(TangoMusicListScPresenterModule instance) {  
    // Returns whatever the module gives, including null, because no precondition is applied on
    // this path.
    return instance.provideMoneyContractView();
  }
}
