/*
 * Injects the activity's presenter. create wraps a presenter provider. injectMembers rejects a
 * null activity, then passes the instance and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BindOldAccountActivity_MembersInjector implements MembersInjector<BindOldAccountActivity> {
  private final Provider<BindOldAccountPresenter> mPresenterProvider;

  public BindOldAccountActivity_MembersInjector(Provider<BindOldAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindOldAccountActivity> create(Provider<BindOldAccountPresenter> mPresenterProvider) {
    return new BindOldAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindOldAccountActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message, before any
    // field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
