/*
 * Builds a MessageCommentPresenter on each get() call. It pulls a view from rootViewProvider,
 * passes that view to the presenter constructor, then runs the members injector on the new object
 * before returning it.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageCommentPresenter_Factory implements Factory<MessageCommentPresenter> {
  private final MembersInjector<MessageCommentPresenter> messageCommentPresenterMembersInjector;

  private final Provider<MessageCommentContract.View> rootViewProvider;

  public MessageCommentPresenter_Factory(MembersInjector<MessageCommentPresenter> messageCommentPresenterMembersInjector, Provider<MessageCommentContract.View> rootViewProvider) {  
    this.messageCommentPresenterMembersInjector = messageCommentPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MessageCommentPresenter get() {  
    // The constructor needs the view first, and field injection can only run once the object
    // exists. Each call creates a fresh presenter, so this factory caches nothing.
    return MembersInjectors.injectMembers(messageCommentPresenterMembersInjector, new MessageCommentPresenter(rootViewProvider.get()));
  }

  public static Factory<MessageCommentPresenter> create(MembersInjector<MessageCommentPresenter> messageCommentPresenterMembersInjector, Provider<MessageCommentContract.View> rootViewProvider) {  
    return new MessageCommentPresenter_Factory(messageCommentPresenterMembersInjector, rootViewProvider);
  }
}
