/*
 * Builds a MemberCenterPresenter for Dagger. get() constructs a new presenter with the view from
 * rootViewProvider, then runs the members injector on it before returning it. Each call yields a
 * fresh presenter; create() only wraps the two collaborators.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberCenterPresenter_Factory implements Factory<MemberCenterPresenter> {
  private final MembersInjector<MemberCenterPresenter> memberCenterPresenterMembersInjector;

  private final Provider<MemberCenterContract.View> rootViewProvider;

  public MemberCenterPresenter_Factory(
      MembersInjector<MemberCenterPresenter> memberCenterPresenterMembersInjector,
      Provider<MemberCenterContract.View> rootViewProvider) {
    this.memberCenterPresenterMembersInjector = memberCenterPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MemberCenterPresenter get() {
    // Field injection runs after the constructor returns, so any member this injector sets is
    // still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        memberCenterPresenterMembersInjector, new MemberCenterPresenter(rootViewProvider.get()));
  }

  public static Factory<MemberCenterPresenter> create(
      MembersInjector<MemberCenterPresenter> memberCenterPresenterMembersInjector,
      Provider<MemberCenterContract.View> rootViewProvider) {
    return new MemberCenterPresenter_Factory(
        memberCenterPresenterMembersInjector, rootViewProvider);
  }
}
