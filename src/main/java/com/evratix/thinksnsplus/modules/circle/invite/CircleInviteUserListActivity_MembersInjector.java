/*
 * Sets up the presenter of a CircleInviteUserListActivity after it is constructed. It hands the
 * presenter provider it was created with to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.circle.invite;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CircleInviteUserListActivity_MembersInjector implements MembersInjector<CircleInviteUserListActivity> {
  private final Provider<CircleInviteUserListPresenter> mPresenterProvider;

  public CircleInviteUserListActivity_MembersInjector(
      Provider<CircleInviteUserListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleInviteUserListActivity> create(
      Provider<CircleInviteUserListPresenter> mPresenterProvider) {
    return new CircleInviteUserListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleInviteUserListActivity instance) {
    // A null activity fails here with a NullPointerException before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
