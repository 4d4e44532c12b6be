/*
 * Creates MessageConversationPresenter instances. get() fetches the view and passes it to the
 * constructor. It then runs the members injector, so the context, the setup listeners and the
 * repository are filled before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageConversationPresenter_Factory implements Factory<MessageConversationPresenter> {
  private final MembersInjector<MessageConversationPresenter> messageConversationPresenterMembersInjector;

  private final Provider<MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2>> rootViewProvider;

  public MessageConversationPresenter_Factory(MembersInjector<MessageConversationPresenter> messageConversationPresenterMembersInjector,
      Provider<MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2>> rootViewProvider) {
    this.messageConversationPresenterMembersInjector = messageConversationPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MessageConversationPresenter get() {
    // Each call builds a new presenter. Reuse within a component comes only from the DoubleCheck
    // wrapper in DaggerMessageConversationComponent, so calling get() directly yields a separate
    // instance.
    return MembersInjectors.injectMembers(messageConversationPresenterMembersInjector, new MessageConversationPresenter(rootViewProvider.get()));
  }

  public static Factory<MessageConversationPresenter> create(MembersInjector<MessageConversationPresenter> messageConversationPresenterMembersInjector,
      Provider<MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2>> rootViewProvider) {
    // The two collaborators are stored without being called, so the providers can be wired before
    // any of their values exist.
    return new MessageConversationPresenter_Factory(messageConversationPresenterMembersInjector, rootViewProvider);
  }
}
