/*
 * Builds a new ConversationListPresenter on each get() call. It takes the View from the provider,
 * passes it to the presenter's constructor, and then runs the members injector on the new object
 * before returning it.
 */
package com.evratix.thinksnsplus.modules.evdenex.conversationlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConversationListPresenter_Factory implements Factory<ConversationListPresenter> {
  private final MembersInjector<ConversationListPresenter> conversationListPresenterMembersInjector;

  private final Provider<ConversationListContract.View> rootViewProvider;

  public ConversationListPresenter_Factory(
      MembersInjector<ConversationListPresenter> conversationListPresenterMembersInjector,
      Provider<ConversationListContract.View> rootViewProvider) {
    this.conversationListPresenterMembersInjector = conversationListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConversationListPresenter get() {
    // Constructor injection runs first and field injection second, so the injected fields are
    // still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        conversationListPresenterMembersInjector, new ConversationListPresenter(rootViewProvider.get()));
  }

  public static Factory<ConversationListPresenter> create(
      MembersInjector<ConversationListPresenter> conversationListPresenterMembersInjector,
      Provider<ConversationListContract.View> rootViewProvider) {
    return new ConversationListPresenter_Factory(
        conversationListPresenterMembersInjector, rootViewProvider);
  }
}
