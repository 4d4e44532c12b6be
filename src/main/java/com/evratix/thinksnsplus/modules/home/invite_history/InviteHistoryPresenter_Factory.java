/*
 * Builds InviteHistoryPresenter instances for Dagger. get asks rootViewProvider for the view,
 * constructs the presenter with it, then runs the members injector on the new object before
 * returning it. Nothing is cached, so each get call builds a new presenter. The static create
 * method only forwards to the constructor.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InviteHistoryPresenter_Factory implements Factory<InviteHistoryPresenter> {
  private final MembersInjector<InviteHistoryPresenter> inviteHistoryPresenterMembersInjector;

  private final Provider<InviteHistoryContract.View> rootViewProvider;

  public InviteHistoryPresenter_Factory(
      MembersInjector<InviteHistoryPresenter> inviteHistoryPresenterMembersInjector,
      Provider<InviteHistoryContract.View> rootViewProvider) {
    this.inviteHistoryPresenterMembersInjector = inviteHistoryPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InviteHistoryPresenter get() {
    // Constructor injection happens before field injection, so the presenter's constructor cannot
    // use any of the fields that the members injector fills in.
    return MembersInjectors.injectMembers(
        inviteHistoryPresenterMembersInjector, new InviteHistoryPresenter(rootViewProvider.get()));
  }

  public static Factory<InviteHistoryPresenter> create(
      MembersInjector<InviteHistoryPresenter> inviteHistoryPresenterMembersInjector,
      Provider<InviteHistoryContract.View> rootViewProvider) {
    return new InviteHistoryPresenter_Factory(inviteHistoryPresenterMembersInjector, rootViewProvider);
  }
}
