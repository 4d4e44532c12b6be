/*
 * Sets the presenter on a UserListActivity from a supplied provider, leaving the field write to
 * BaseActivity_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.settings.userlist;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
  private final Provider<UserListPresenter> mPresenterProvider;

  public UserListActivity_MembersInjector(
      Provider<UserListPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Keeps the provider, not a presenter, and nothing is obtained from it until injectMembers runs.
   */
  public static MembersInjector<UserListActivity> create(
      Provider<UserListPresenter> mPresenterProvider) {  
    return new UserListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserListActivity instance) {  
    // A null activity fails here with NullPointerException before the provider is passed on.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
