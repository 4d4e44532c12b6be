/*
 * Builds MessageLikePresenter instances for Dagger. Each get() asks the view provider for the
 * view, constructs the presenter with it, then runs the members injector on the new object before
 * returning it.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageLikePresenter_Factory implements Factory<MessageLikePresenter> {
  private final MembersInjector<MessageLikePresenter> messageLikePresenterMembersInjector;

  private final Provider<MessageLikeContract.View> rootViewProvider;

  public MessageLikePresenter_Factory(MembersInjector<MessageLikePresenter> messageLikePresenterMembersInjector, Provider<MessageLikeContract.View> rootViewProvider) {  
    // The constructor only stores the two collaborators and calls neither of them. No presenter
    // exists until get() runs.
    this.messageLikePresenterMembersInjector = messageLikePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MessageLikePresenter get() {  
    // The view is fetched first because the constructor needs it; the new presenter then goes,
    // with the members injector, to MembersInjectors.b, whose result is returned.
    return MembersInjectors.injectMembers(messageLikePresenterMembersInjector, new MessageLikePresenter(rootViewProvider.get()));
  }

  /**
   * Like the constructor, this only stores its arguments. Every later get() builds a separate
   * presenter, because nothing here caches one.
   */
  public static Factory<MessageLikePresenter> create(MembersInjector<MessageLikePresenter> messageLikePresenterMembersInjector, Provider<MessageLikeContract.View> rootViewProvider) {  
    return new MessageLikePresenter_Factory(messageLikePresenterMembersInjector, rootViewProvider);
  }
}
