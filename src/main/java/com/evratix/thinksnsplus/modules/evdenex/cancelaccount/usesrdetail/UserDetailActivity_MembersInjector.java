/*
 * Sets the presenter on a UserDetailActivity by delegating to the base activity's injector, which
 * draws from the presenter provider supplied at creation.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailActivity_MembersInjector implements MembersInjector<UserDetailActivity> {
  private final Provider<UserDetailPresenter> mPresenterProvider;

  public UserDetailActivity_MembersInjector(Provider<UserDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDetailActivity> create(
      Provider<UserDetailPresenter> mPresenterProvider) {
    return new UserDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector writes the activity's presenter field from the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
