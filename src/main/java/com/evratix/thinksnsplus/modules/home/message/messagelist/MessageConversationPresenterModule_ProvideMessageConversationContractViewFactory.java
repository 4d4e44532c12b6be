/*
 * Generated factory that exposes the module's conversation view to the graph. Each get() calls the
 * module again and throws NullPointerException with the message shown if the result is null.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory
        implements Factory<MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2>> {
  private final MessageConversationPresenterModule module;

  public MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory(MessageConversationPresenterModule module) {
    // Only the module reference is stored, and no view is read until get() runs.
    this.module = module;
  }

  @Override
  public MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2> get() {
    return Preconditions.checkNotNull(module.provideMessageConversationContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerMessageConversationComponent.initialize calls this with the builder's module, which
   * build() has already checked for null.
   */
  public static Factory<MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2>> create(MessageConversationPresenterModule module) {
    return new MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory(module);
  }
}
