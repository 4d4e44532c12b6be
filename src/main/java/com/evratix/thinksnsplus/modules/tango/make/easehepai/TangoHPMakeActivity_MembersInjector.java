/*
 * Sets the presenter on a TangoHPMakeActivity. create stores a presenter provider, and
 * injectMembers passes the activity and that provider to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoHPMakeActivity_MembersInjector
    implements MembersInjector<TangoHPMakeActivity> {
  public TangoHPMakeActivity_MembersInjector(Provider<TangoHPMakePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  private final Provider<TangoHPMakePresenter> mPresenterProvider;

  public static MembersInjector<TangoHPMakeActivity> create(
      Provider<TangoHPMakePresenter> mPresenterProvider) {
    return new TangoHPMakeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoHPMakeActivity instance) {
    // A null activity fails here with NullPointerException and this message, before the provider
    // is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
