/*
 * Sets the mPresenter field that TangoMultiTrackActivity inherits, taking it from the presenter
 * provider given to the constructor or to create(). injectMembers throws a NullPointerException
 * for a null activity before the provider is used.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMultiTrackActivity_MembersInjector
    implements MembersInjector<TangoMultiTrackActivity> {
  private final Provider<TangoMultiTrackPresenter> mPresenterProvider;

  public TangoMultiTrackActivity_MembersInjector(
      Provider<TangoMultiTrackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TangoMultiTrackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<TangoMultiTrackActivity> create(
      Provider<TangoMultiTrackPresenter> mPresenterProvider) {
    return new TangoMultiTrackActivity_MembersInjector(mPresenterProvider);
  }
}
