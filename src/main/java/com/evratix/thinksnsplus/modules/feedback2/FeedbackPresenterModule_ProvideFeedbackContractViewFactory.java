/*
 * Dagger factory that supplies FeedbackContract.View by calling the module's provide method on
 * every get. create wraps a module, and the static proxy calls the same method directly, without
 * the null check.
 */
package com.evratix.thinksnsplus.modules.feedback2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackPresenterModule_ProvideFeedbackContractViewFactory implements Factory<FeedbackContract.View> {
  private final FeedbackPresenterModule module;
  
  public FeedbackPresenterModule_ProvideFeedbackContractViewFactory(FeedbackPresenterModule module) {
    this.module = module;
  }
  
  @Override
  public FeedbackContract.View get() {
    // A null from the module throws NullPointerException here, because the provide method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(module.provideFeedbackContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<FeedbackContract.View> create(FeedbackPresenterModule module) {
    return new FeedbackPresenterModule_ProvideFeedbackContractViewFactory(module);
  }
  
  /** Proxies {@link FeedbackPresenterModule#provideFeedbackContractView()}. */
  public static FeedbackContract.View proxyProvideFeedbackContractView(FeedbackPresenterModule instance) {
    return instance.provideFeedbackContractView();
  }
}
