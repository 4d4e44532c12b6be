/*
 * Injects a TangoMakeActivity by handing its presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. The only state it holds is that provider, which
 * DaggerTangoMakeComponent supplies.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoMakeActivity_MembersInjector implements
    MembersInjector<TangoMakeActivity> {
  private final Provider<TangoMakePresenter> mPresenterProvider;

  public TangoMakeActivity_MembersInjector(Provider<TangoMakePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoMakeActivity> create(
      Provider<TangoMakePresenter> mPresenterProvider) {
    return new TangoMakeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoMakeActivity instance) {
    // A null activity fails here with NullPointerException before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
