/*
 * Factory that makes a new InvitedUsersPresenter on each get(). It constructs the presenter with
 * the view from the provider, then fills its fields through the members injector.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvitedUsersPresenter_Factory implements Factory<InvitedUsersPresenter> {
  /**
   * Fills the inherited fields, which are not available inside the constructor.
   */
  private final MembersInjector<InvitedUsersPresenter> invitedUsersPresenterMembersInjector;

  private final Provider<InvitedUsersContract.View> rootViewProvider;

  public InvitedUsersPresenter_Factory(
      MembersInjector<InvitedUsersPresenter> invitedUsersPresenterMembersInjector,
      Provider<InvitedUsersContract.View> rootViewProvider) {
    this.invitedUsersPresenterMembersInjector = invitedUsersPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InvitedUsersPresenter get() {
    // The constructor runs before injectMembers, so context and repository fields are still unset
    // during construction.
    return MembersInjectors.injectMembers(
        invitedUsersPresenterMembersInjector, new InvitedUsersPresenter(rootViewProvider.get()));
  }

  public static Factory<InvitedUsersPresenter> create(
      MembersInjector<InvitedUsersPresenter> invitedUsersPresenterMembersInjector,
      Provider<InvitedUsersContract.View> rootViewProvider) {
    return new InvitedUsersPresenter_Factory(invitedUsersPresenterMembersInjector, rootViewProvider);
  }
}
