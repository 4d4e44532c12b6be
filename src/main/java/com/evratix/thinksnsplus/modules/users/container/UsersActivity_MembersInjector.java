/*
 * Injects a UsersActivity by handing a UsersContainerPresenter provider to the base-activity
 * injector helper. The provider is fixed at construction and reused on every injectMembers call.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersActivity_MembersInjector implements MembersInjector<UsersActivity> {
  private final Provider<UsersContainerPresenter> mPresenterProvider;

  public UsersActivity_MembersInjector(Provider<UsersContainerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UsersActivity> create(
      Provider<UsersContainerPresenter> mPresenterProvider) {
    return new UsersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UsersActivity instance) {
    // A null activity is rejected before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a presenter, is handed over, so the base-class helper decides when get()
    // is called and how many presenters are built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
