/*
 * Injects the activity's presenter by passing the stored presenter provider to the base activity
 * injector. The same provider is reused for every injection.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalsDetailActivity_MembersInjector
    implements MembersInjector<WithdrawalsDetailActivity> {
  private final Provider<WithdrawalsDetailPresenter> mPresenterProvider;

  public WithdrawalsDetailActivity_MembersInjector(
      Provider<WithdrawalsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalsDetailActivity> create(
      Provider<WithdrawalsDetailPresenter> mPresenterProvider) {
    return new WithdrawalsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalsDetailActivity instance) {
    // A null activity is rejected before the provider is touched, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
