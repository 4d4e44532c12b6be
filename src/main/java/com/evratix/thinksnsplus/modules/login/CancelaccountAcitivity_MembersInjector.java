/*
 * Injects the LoginPresenter from its provider into a CancelaccountAcitivity by delegating to
 * BaseActivity_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CancelaccountAcitivity_MembersInjector implements MembersInjector<CancelaccountAcitivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public CancelaccountAcitivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<CancelaccountAcitivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new CancelaccountAcitivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelaccountAcitivity instance) {
    // Fails fast with a NullPointerException carrying this message, before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
