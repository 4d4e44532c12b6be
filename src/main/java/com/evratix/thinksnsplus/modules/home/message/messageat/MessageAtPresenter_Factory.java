/*
 * Builds MessageAtPresenter instances in two steps: it constructs the presenter with a view from
 * the view provider, then hands it to the members injector, which fills its injected fields before
 * the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.home.message.messageat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageAtPresenter_Factory implements Factory<MessageAtPresenter> {
  private final MembersInjector<MessageAtPresenter> messageAtPresenterMembersInjector;

  private final Provider<MessageAtContract.View> rootViewProvider;

  public MessageAtPresenter_Factory(
      MembersInjector<MessageAtPresenter> messageAtPresenterMembersInjector,
      Provider<MessageAtContract.View> rootViewProvider) {
    this.messageAtPresenterMembersInjector = messageAtPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MessageAtPresenter get() {
    // Every get constructs a new presenter and asks the provider for the view again, so instances
    // are shared only if a caller wraps this factory in a caching provider.
    return MembersInjectors.injectMembers(messageAtPresenterMembersInjector, new MessageAtPresenter(rootViewProvider.get()));
  }

  public static Factory<MessageAtPresenter> create(
      MembersInjector<MessageAtPresenter> messageAtPresenterMembersInjector,
      Provider<MessageAtContract.View> rootViewProvider) {
    return new MessageAtPresenter_Factory(messageAtPresenterMembersInjector, rootViewProvider);
  }
}
