/*
 * Generated factory that lets the graph get the review view from MessageReviewPresenterModule.
 * get() rejects a null result with a NullPointerException, while the static proxy returns the
 * module's value without checking it.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory implements Factory<MessageReviewContract.View> {
  private final MessageReviewPresenterModule module;

  public MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory(MessageReviewPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageReviewContract.View get() {
    return Preconditions.checkNotNull(module.provideMessageLikeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call makes a new wrapper around the module, and the view is read from the module again on
   * every get().
   */
  public static Factory<MessageReviewContract.View> create(MessageReviewPresenterModule module) {
    return new MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory(module);
  }

  /** Proxies {@link MessageReviewPresenterModule#provideMessageLikeContractView()}. */
  public static MessageReviewContract.View proxyProvideMessageLikeContractView(MessageReviewPresenterModule instance) {
    return instance.provideMessageLikeContractView();
  }
}
