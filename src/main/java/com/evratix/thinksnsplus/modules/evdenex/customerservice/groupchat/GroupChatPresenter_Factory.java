/*
 * Builds a GroupChatPresenter on each get call by taking a view from rootViewProvider and passing
 * it to the constructor. It then hands the new presenter to the members injector, so member
 * injection runs only after construction; create is the static entry point used for wiring.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupChatPresenter_Factory implements Factory<GroupChatPresenter> {
  private final MembersInjector<GroupChatPresenter> groupChatPresenterMembersInjector;

  private final Provider<GroupChatContract.View> rootViewProvider;

  public GroupChatPresenter_Factory(
      MembersInjector<GroupChatPresenter> groupChatPresenterMembersInjector,
      Provider<GroupChatContract.View> rootViewProvider) {
    this.groupChatPresenterMembersInjector = groupChatPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GroupChatPresenter get() {
    // Nothing is cached here, so two get calls give two distinct presenters.
    return MembersInjectors.injectMembers(groupChatPresenterMembersInjector, new GroupChatPresenter(rootViewProvider.get()));
  }

  public static Factory<GroupChatPresenter> create(
      MembersInjector<GroupChatPresenter> groupChatPresenterMembersInjector,
      Provider<GroupChatContract.View> rootViewProvider) {
    return new GroupChatPresenter_Factory(groupChatPresenterMembersInjector, rootViewProvider);
  }
}
