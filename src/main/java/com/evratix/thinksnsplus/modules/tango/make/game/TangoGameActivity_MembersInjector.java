/*
 * Sets the mPresenter field of a TangoGameActivity through the base activity injector, using the
 * presenter provider given at creation.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoGameActivity_MembersInjector
    implements MembersInjector<TangoGameActivity> {
  private final Provider<TangoGamePresenter> mPresenterProvider;

  public TangoGameActivity_MembersInjector(
      Provider<TangoGamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TangoGameActivity instance) {
    // A null activity is rejected before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  /**
   * DaggerTangoGameComponent creates one of these from its presenter factory.
   */
  public static MembersInjector<TangoGameActivity> create(
      Provider<TangoGamePresenter> mPresenterProvider) {
    return new TangoGameActivity_MembersInjector(mPresenterProvider);
  }
}
