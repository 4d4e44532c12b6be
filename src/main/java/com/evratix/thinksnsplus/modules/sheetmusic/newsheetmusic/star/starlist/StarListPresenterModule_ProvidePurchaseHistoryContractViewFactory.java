/*
 * Dagger factory that hands out the view held by a StarListPresenterModule. Its get method rejects
 * null, because the provider method is not marked @Nullable.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarListPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<StarListContract.View> {
  private final StarListPresenterModule module;

  public StarListPresenterModule_ProvidePurchaseHistoryContractViewFactory(StarListPresenterModule module) {
    this.module = module;
  }

  @Override
  public StarListContract.View get() {
    // Each get asks the module again, and a null view throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StarListContract.View> create(StarListPresenterModule module) {
    return new StarListPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link StarListPresenterModule#providePurchaseHistoryContractView()}. */
  public static StarListContract.View proxyProvidePurchaseHistoryContractView(StarListPresenterModule instance) {
    // Unlike get, this static path returns the module's value without the null check.
    return instance.providePurchaseHistoryContractView();
  }
}
