/*
 * Factory that asks a RecentPreviewPresenterModule for its stored view on each get call. Its
 * static proxy calls the same provider method but skips the null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentPreviewPresenterModule_ProvideExchangeContractViewFactory implements Factory<RecentPreviewContract.View> {
  private final RecentPreviewPresenterModule module;

  public RecentPreviewPresenterModule_ProvideExchangeContractViewFactory(RecentPreviewPresenterModule module) {
    this.module = module;
  }

  @Override
  public RecentPreviewContract.View get() {
    // A null view is rejected with a NullPointerException because the provider method is not
    // marked nullable. The module returns whatever view it was constructed with.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecentPreviewContract.View> create(RecentPreviewPresenterModule module) {
    return new RecentPreviewPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link RecentPreviewPresenterModule#provideExchangeContractView()}. */
  public static RecentPreviewContract.View proxyProvideExchangeContractView(RecentPreviewPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
