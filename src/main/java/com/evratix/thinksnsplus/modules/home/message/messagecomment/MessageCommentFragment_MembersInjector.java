/*
 * Fills the presenter field of a MessageCommentFragment from a Provider that is stored when this
 * injector is built. The Provider is asked for a presenter on every injectMembers call, so each
 * injected fragment gets whatever instance that Provider yields at that moment.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCommentFragment_MembersInjector implements MembersInjector<MessageCommentFragment> {
  private final Provider<MessageCommentPresenter> mMessageCommentPresenterProvider;

  public MessageCommentFragment_MembersInjector(Provider<MessageCommentPresenter> mMessageCommentPresenterProvider) {
    this.mMessageCommentPresenterProvider = mMessageCommentPresenterProvider;
  }

  public static MembersInjector<MessageCommentFragment> create(Provider<MessageCommentPresenter> mMessageCommentPresenterProvider) {
    return new MessageCommentFragment_MembersInjector(mMessageCommentPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCommentFragment instance) {
    // A null fragment is rejected before the field is touched, so a missing instance fails with a
    // clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMessageCommentPresenter = mMessageCommentPresenterProvider.get();
  }

  public static void injectMMessageCommentPresenter(MessageCommentFragment instance, Provider<MessageCommentPresenter> mMessageCommentPresenterProvider) {
    instance.mMessageCommentPresenter = mMessageCommentPresenterProvider.get();
  }
}
