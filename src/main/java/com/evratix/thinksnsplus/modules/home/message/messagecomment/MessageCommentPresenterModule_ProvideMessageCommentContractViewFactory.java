/*
 * Wraps a MessageCommentPresenterModule so its stored view can be fetched through the Factory
 * interface. get() calls the module's provide method on every request, so callers receive the view
 * object the module holds. The static proxy calls the same method directly and skips the null
 * check.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCommentPresenterModule_ProvideMessageCommentContractViewFactory implements Factory<MessageCommentContract.View> {
  private final MessageCommentPresenterModule module;

  public MessageCommentPresenterModule_ProvideMessageCommentContractViewFactory(MessageCommentPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCommentContract.View get() {  
    // If the module was built with a null view, this throws NullPointerException with the given
    // message, because the provide method is not marked nullable.
    return Preconditions.checkNotNull(module.provideMessageCommentContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCommentContract.View> create(MessageCommentPresenterModule module) {
    return new MessageCommentPresenterModule_ProvideMessageCommentContractViewFactory(module);
  }

  /** Proxies {@link MessageCommentPresenterModule#provideMessageCommentContractView()}. */
  public static MessageCommentContract.View proxyProvideMessageCommentContractView(MessageCommentPresenterModule instance) {
    return instance.provideMessageCommentContractView();
  }
}
