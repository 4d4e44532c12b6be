/*
 * Builds a CircleInviteUserListPresenter in two steps. First it calls the constructor with a view
 * taken from rootViewProvider, then it fills fields through the supplied members injector. Each
 * get makes a new presenter, so any caching must come from whatever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.circle.invite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleInviteUserListPresenter_Factory implements Factory<CircleInviteUserListPresenter> {
  private final MembersInjector<CircleInviteUserListPresenter> circleInviteUserListPresenterMembersInjector;

  private final Provider<CircleInviteUserListContract.View> rootViewProvider;

  public CircleInviteUserListPresenter_Factory(
      MembersInjector<CircleInviteUserListPresenter> circleInviteUserListPresenterMembersInjector,
      Provider<CircleInviteUserListContract.View> rootViewProvider) {
    this.circleInviteUserListPresenterMembersInjector = circleInviteUserListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CircleInviteUserListPresenter get() {
    // The view provider is called before the presenter is constructed, and member injection runs
    // on the new object before it is returned, so callers receive a presenter whose injected
    // fields are already filled.
    return MembersInjectors.injectMembers(circleInviteUserListPresenterMembersInjector, new CircleInviteUserListPresenter(rootViewProvider.get()));
  }

  public static Factory<CircleInviteUserListPresenter> create(
      MembersInjector<CircleInviteUserListPresenter> circleInviteUserListPresenterMembersInjector,
      Provider<CircleInviteUserListContract.View> rootViewProvider) {
    return new CircleInviteUserListPresenter_Factory(circleInviteUserListPresenterMembersInjector, rootViewProvider);
  }
}
