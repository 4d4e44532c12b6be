/*
 * Adapts FeedBackPresenterModule to a Factory for the contract view, reading the module's view
 * again on every get.
 */
package com.evratix.thinksnsplus.modules.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackPresenterModule_ProvideFeedBackContractViewFactory implements Factory<FeedBackContract.View> {
  private final FeedBackPresenterModule module;

  public FeedBackPresenterModule_ProvideFeedBackContractViewFactory(
      FeedBackPresenterModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    // get rejects a null view with a NullPointerException.
    return Preconditions.checkNotNull(module.provideFeedBackContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackContract.View> create(FeedBackPresenterModule module) {
    return new FeedBackPresenterModule_ProvideFeedBackContractViewFactory(module);
  }

  /** Proxies {@link FeedBackPresenterModule#provideFeedBackContractView()}. */
  public static FeedBackContract.View proxyProvideFeedBackContractView(
      FeedBackPresenterModule instance) {
    // The proxy calls the module directly, without the null check that get applies, so a null view
    // passes through.
    return instance.provideFeedBackContractView();
  }
}
