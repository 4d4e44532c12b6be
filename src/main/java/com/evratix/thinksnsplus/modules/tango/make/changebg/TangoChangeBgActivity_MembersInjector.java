/*
 * Supplies a TangoChangeBgActivity with its presenter by passing the stored provider to the base
 * activity's injector, which sets the presenter member.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoChangeBgActivity_MembersInjector implements MembersInjector<TangoChangeBgActivity> {
  private final Provider<TangoChangeBgPresenter> mPresenterProvider;

  public TangoChangeBgActivity_MembersInjector(
      Provider<TangoChangeBgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoChangeBgActivity> create(
      Provider<TangoChangeBgPresenter> mPresenterProvider) {
    return new TangoChangeBgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoChangeBgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null activity is rejected above before the provider is passed on, so the presenter member
    // is set only on a real instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
