/*
 * Sets the fragment's `mConversationPresenter` from a Provider, calling `get()` once per
 * `injectMembers` call. A null target throws NullPointerException before the provider is used.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFollowFragment_MembersInjector implements MembersInjector<MessageFollowFragment> {
  public final Provider<MessageConversationPresenter> presenterProvider;

  public MessageFollowFragment_MembersInjector(
          Provider<MessageConversationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFollowFragment> create(
          Provider<MessageConversationPresenter> presenterProvider) {
    return new MessageFollowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFollowFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new presenter or a shared one depends on the provider's scope.
    instance.mConversationPresenter = presenterProvider.get();
  }
}
