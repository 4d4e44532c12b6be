/*
 * Adapts RecycleNumPresenterModule to Dagger's Factory interface. get asks the module for its view
 * on each call and rejects null, while proxyProvideExchangeContractView calls the module directly
 * without that check.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecycleNumPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<RecycleNumContract.View> {
  private final RecycleNumPresenterModule module;

  public RecycleNumPresenterModule_ProvideExchangeContractViewFactory(
      RecycleNumPresenterModule module) {
    this.module = module;
  }

  @Override
  public RecycleNumContract.View get() {
    // If the module holds a null view, every get throws NullPointerException with this message, so
    // the failure appears when a presenter is requested.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecycleNumContract.View> create(RecycleNumPresenterModule module) {
    return new RecycleNumPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  public static RecycleNumContract.View proxyProvideExchangeContractView(
      RecycleNumPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
