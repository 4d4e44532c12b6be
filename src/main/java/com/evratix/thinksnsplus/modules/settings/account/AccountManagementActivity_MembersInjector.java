/*
 * Injects an AccountManagementActivity by passing its presenter provider to the base activity
 * injector, which sets the inherited presenter field. create is a static factory that wraps the
 * provider in a new injector.
 */
package com.evratix.thinksnsplus.modules.settings.account;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagementActivity_MembersInjector implements MembersInjector<AccountManagementActivity> {
  private final Provider<AccountManagementPresenter> mPresenterProvider;

  public AccountManagementActivity_MembersInjector(
      Provider<AccountManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AccountManagementActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<AccountManagementActivity> create(
      Provider<AccountManagementPresenter> mPresenterProvider) {
    return new AccountManagementActivity_MembersInjector(mPresenterProvider);
  }
}
