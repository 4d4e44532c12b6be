/*
 * Injector that fills InvitedUsersFragment.usersPresenter from a provider.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitedUsersFragment_MembersInjector
    implements MembersInjector<InvitedUsersFragment> {
  /**
   * Called once per injection, so each fragment gets whatever instance the provider returns at
   * that moment.
   */
  private final Provider<InvitedUsersPresenter> usersPresenterProvider;

  public InvitedUsersFragment_MembersInjector(Provider<InvitedUsersPresenter> usersPresenterProvider) {
    this.usersPresenterProvider = usersPresenterProvider;
  }

  public static MembersInjector<InvitedUsersFragment> create(
      Provider<InvitedUsersPresenter> usersPresenterProvider) {
    return new InvitedUsersFragment_MembersInjector(usersPresenterProvider);
  }

  @Override
  public void injectMembers(InvitedUsersFragment instance) {
    if (instance == null) {
      // Fails at once on a null target rather than at the field assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.usersPresenter = usersPresenterProvider.get();
  }

  /**
   * Static helper that sets only usersPresenter on an existing instance, without the null check
   * that injectMembers does.
   */
  public static void injectUsersPresenter(
      InvitedUsersFragment instance, Provider<InvitedUsersPresenter> usersPresenterProvider) {
    instance.usersPresenter = usersPresenterProvider.get();
  }
}
