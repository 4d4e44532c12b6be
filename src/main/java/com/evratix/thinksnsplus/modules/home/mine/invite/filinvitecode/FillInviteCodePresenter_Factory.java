/*
 * Builds a FillInviteCodePresenter in two steps: it is constructed with the view from
 * rootViewProvider, and the members injector then fills its remaining dependencies.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FillInviteCodePresenter_Factory implements Factory<FillInviteCodePresenter> {
  private final MembersInjector<FillInviteCodePresenter> fillInviteCodePresenterMembersInjector;

  private final Provider<FillInviteCodeContract.View> rootViewProvider;

  public FillInviteCodePresenter_Factory(
      MembersInjector<FillInviteCodePresenter> fillInviteCodePresenterMembersInjector,
      Provider<FillInviteCodeContract.View> rootViewProvider) {
    this.fillInviteCodePresenterMembersInjector = fillInviteCodePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  public static Factory<FillInviteCodePresenter> create(
      MembersInjector<FillInviteCodePresenter> fillInviteCodePresenterMembersInjector,
      Provider<FillInviteCodeContract.View> rootViewProvider) {
    return new FillInviteCodePresenter_Factory(fillInviteCodePresenterMembersInjector, rootViewProvider);
  }

  @Override
  public FillInviteCodePresenter get() {
    // Each call makes a new presenter, and injectMembers returns that same instance only after its
    // members are set, so callers never receive it half-injected. Caching is left to the caller,
    // as done by the DoubleCheck wrap in the component.
    return MembersInjectors.injectMembers(fillInviteCodePresenterMembersInjector, new FillInviteCodePresenter(rootViewProvider.get()));
  }

}
