/*
 * Adapts MessageLikePresenterModule to Dagger's Factory interface so the graph can get the like
 * view from the module. get() adds a non-null check, and create() only wraps the module.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageLikePresenterModule_ProvideMessageLikeContractViewFactory implements Factory<MessageLikeContract.View> {
  private final MessageLikePresenterModule module;

  public MessageLikePresenterModule_ProvideMessageLikeContractViewFactory(MessageLikePresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageLikeContract.View get() {  
    // If the module returns null, this throws a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(module.provideMessageLikeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new wrapper around the module, and the view is read from the module again
   * on every get().
   */
  public static Factory<MessageLikeContract.View> create(MessageLikePresenterModule module) {
    return new MessageLikePresenterModule_ProvideMessageLikeContractViewFactory(module);
  }

  /** Proxies {@link MessageLikePresenterModule#provideMessageLikeContractView()}. */
  public static MessageLikeContract.View proxyProvideMessageLikeContractView(MessageLikePresenterModule instance) {
    // Unlike get(), this returns the module's value as is, so a null view comes back unchanged.
    return instance.provideMessageLikeContractView();
  }
}
