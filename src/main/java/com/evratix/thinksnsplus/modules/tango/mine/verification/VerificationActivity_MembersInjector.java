/*
 * Dagger members injector for VerificationActivity. It holds a presenter provider, and on
 * injectMembers it rejects a null activity, then sets the activity's presenter through the base
 * activity injector.
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  private final Provider<VerificationPresenter> mPresenterProvider;

  public VerificationActivity_MembersInjector(Provider<VerificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerificationActivity> create(
      Provider<VerificationPresenter> mPresenterProvider) {
    return new VerificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is asked on every call, and the presenter factory behind it is unscoped, so
    // each injection gets a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
