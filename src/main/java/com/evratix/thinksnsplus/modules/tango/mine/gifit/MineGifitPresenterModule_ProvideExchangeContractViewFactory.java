/*
 * Supplies a MineGifitContract.View to Dagger from a MineGifitPresenterModule. get asks the module
 * on every call and rejects a null result, while the static proxy calls the module directly
 * without that check.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineGifitPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<MineGifitContract.View> {
  private final MineGifitPresenterModule module;

  public MineGifitPresenterModule_ProvideExchangeContractViewFactory(
      MineGifitPresenterModule module) {
    this.module = module;
  }

  @Override
  public MineGifitContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view,
    // since provideExchangeContractView is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineGifitContract.View> create(MineGifitPresenterModule module) {
    return new MineGifitPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link MineGifitPresenterModule#provideExchangeContractView()}. */
  public static MineGifitContract.View proxyProvideExchangeContractView(
      MineGifitPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
