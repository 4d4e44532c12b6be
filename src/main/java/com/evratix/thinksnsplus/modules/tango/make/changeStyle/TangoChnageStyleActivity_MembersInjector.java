/*
 * Fills in the activity's presenter field. injectMembers rejects a null activity and then hands
 * the presenter provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoChnageStyleActivity_MembersInjector implements MembersInjector<TangoChnageStyleActivity> {
  private final Provider<TangoChnageStylePresenter> mPresenterProvider;

  public TangoChnageStyleActivity_MembersInjector(
      Provider<TangoChnageStylePresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoChnageStyleActivity> create(
      Provider<TangoChnageStylePresenter> mPresenterProvider) {
    return new TangoChnageStyleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoChnageStyleActivity instance) {
    // Fails with NullPointerException before any field is touched, so a null activity never
    // reaches the base injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");

    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
