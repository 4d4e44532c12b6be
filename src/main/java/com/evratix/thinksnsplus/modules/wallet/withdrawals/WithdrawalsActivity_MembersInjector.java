/*
 * Sets an activity's presenter through BaseActivity_MembersInjector, taking it from the presenter
 * provider.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalsActivity_MembersInjector
    implements MembersInjector<WithdrawalsActivity> {
  private final Provider<WithDrawalsPresenter> mPresenterProvider;

  public WithdrawalsActivity_MembersInjector(Provider<WithDrawalsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(WithdrawalsActivity instance) {
    // A null activity throws before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, and the component's unscoped presenter factory then
    // yields a new presenter every time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<WithdrawalsActivity> create(
      Provider<WithDrawalsPresenter> mPresenterProvider) {
    return new WithdrawalsActivity_MembersInjector(mPresenterProvider);
  }
}
