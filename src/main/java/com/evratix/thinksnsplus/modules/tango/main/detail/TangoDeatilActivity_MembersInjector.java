/*
 * Fills the activity's presenter field for Dagger. It keeps the presenter provider passed to
 * create, and injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoDeatilActivity_MembersInjector
    implements MembersInjector<TangoDeatilActivity> {
  private final Provider<TangoDeatilPresenter> mPresenterProvider;

  public TangoDeatilActivity_MembersInjector(Provider<TangoDeatilPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoDeatilActivity> create(
      Provider<TangoDeatilPresenter> mPresenterProvider) {
    return new TangoDeatilActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoDeatilActivity instance) {
    // A null activity throws NullPointerException with this message before the provider is ever
    // asked for a presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
