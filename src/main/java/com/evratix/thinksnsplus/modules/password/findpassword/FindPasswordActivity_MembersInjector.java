/*
 * Gives a FindPasswordActivity its presenter by passing the stored provider to the base activity's
 * injection helper. No other field is set here.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FindPasswordActivity_MembersInjector implements MembersInjector<FindPasswordActivity> {
  /**
   * In DaggerFindPasswordComponent this is the DoubleCheck-wrapped provider, so repeated
   * injections from one component share a presenter.
   */
  private final Provider<FindPasswordPresenter> mPresenterProvider;

  public FindPasswordActivity_MembersInjector(
      Provider<FindPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FindPasswordActivity instance) {
    // A null activity fails here before the helper is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<FindPasswordActivity> create(
      Provider<FindPasswordPresenter> mPresenterProvider) {
    return new FindPasswordActivity_MembersInjector(mPresenterProvider);
  }

}
