/*
 * Dagger members injector for QPAddActivity: create builds one around a presenter provider, and
 * injectMembers forwards that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.zennelin.add;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QPAddActivity_MembersInjector implements MembersInjector<QPAddActivity> {
  private final Provider<QPAddPresenter> mPresenterProvider;

  public QPAddActivity_MembersInjector(Provider<QPAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QPAddActivity> create(
      Provider<QPAddPresenter> mPresenterProvider) {
    return new QPAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QPAddActivity instance) {
    // A null activity throws NullPointerException with this message instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
