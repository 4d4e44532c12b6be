/*
 * Sets a stick-top activity's presenter by passing the presenter provider to the base activity
 * injector. DaggerStickTopComponent creates this injector from its presenter provider.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StickTopActivity_MembersInjector implements MembersInjector<StickTopActivity> {
  private final Provider<StickTopPresenter> mPresenterProvider;

  public StickTopActivity_MembersInjector(Provider<StickTopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StickTopActivity> create(Provider<StickTopPresenter> mPresenterProvider) {
    return new StickTopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StickTopActivity instance) {
    // A null activity throws a NullPointerException before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
