/*
 * Provider of ZallaLorContract.View backed by a ZallaLorPresenterModule; get null-checks the
 * module's result, whereas the static proxy returns it unchecked.
 */
package com.evratix.thinksnsplus.modules.home.zallalor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZallaLorPresenterModule_ProvideMineContractViewFactory implements Factory<ZallaLorContract.View> {
  private final ZallaLorPresenterModule module;

  public ZallaLorPresenterModule_ProvideMineContractViewFactory(
      ZallaLorPresenterModule module) {
    this.module = module;
  }

  @Override
  public ZallaLorContract.View get() {
    // A module holding a null view makes get throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZallaLorContract.View> create(ZallaLorPresenterModule module) {
    return new ZallaLorPresenterModule_ProvideMineContractViewFactory(module);
  }

  /** Proxies {@link ZallaLorPresenterModule#provideMineContractView()}. */
  public static ZallaLorContract.View proxyProvideMineContractView(
      ZallaLorPresenterModule instance) {
    return instance.provideMineContractView();
  }
}
