/*
 * Wraps the module's provideMoneyContractView as a Factory so the component can hand the view to
 * the presenter factory.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMusicListHpPresenterModule_ProvideMoneyContractViewFactory implements Factory<TangoMusicListHpContract.View> {
  private final TangoMusicListHpPresenterModule module;

  public TangoMusicListHpPresenterModule_ProvideMoneyContractViewFactory(
      TangoMusicListHpPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoMusicListHpContract.View get() {
    // Asks the module on each call and throws a NullPointerException with this message if the
    // module holds a null view.
    return Preconditions.checkNotNull(module.provideMoneyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoMusicListHpContract.View> create(TangoMusicListHpPresenterModule module) {
    return new TangoMusicListHpPresenterModule_ProvideMoneyContractViewFactory(module);
  }

  /**
   * Proxies {@link TangoMusicListHpPresenterModule#provideMoneyContractView()}.
   */
  public static TangoMusicListHpContract.View proxyProvideMoneyContractView(
      TangoMusicListHpPresenterModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideMoneyContractView();
  }
}
