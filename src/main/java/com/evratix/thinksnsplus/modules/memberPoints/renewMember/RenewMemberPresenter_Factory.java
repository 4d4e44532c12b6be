/*
 * Creates presenters in two steps: get builds a new RenewMemberPresenter with the view from
 * rootViewProvider, then runs the members injector on it to fill the Application and repository
 * fields. Because construction comes first, the constructor cannot use those injected fields. Each
 * get returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RenewMemberPresenter_Factory implements Factory<RenewMemberPresenter> {
  private final MembersInjector<RenewMemberPresenter> renewMemberPresenterMembersInjector;

  private final Provider<RenewMemberContract.View> rootViewProvider;

  public RenewMemberPresenter_Factory(
      MembersInjector<RenewMemberPresenter> renewMemberPresenterMembersInjector,
      Provider<RenewMemberContract.View> rootViewProvider) {
    this.renewMemberPresenterMembersInjector = renewMemberPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RenewMemberPresenter get() {
    return MembersInjectors.injectMembers(
        renewMemberPresenterMembersInjector, new RenewMemberPresenter(rootViewProvider.get()));
  }

  public static Factory<RenewMemberPresenter> create(
      MembersInjector<RenewMemberPresenter> renewMemberPresenterMembersInjector,
      Provider<RenewMemberContract.View> rootViewProvider) {
    return new RenewMemberPresenter_Factory(renewMemberPresenterMembersInjector, rootViewProvider);
  }
}
