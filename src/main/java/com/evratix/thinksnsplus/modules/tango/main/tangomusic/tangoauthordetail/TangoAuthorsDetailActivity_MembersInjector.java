/*
 * Sets the activity's presenter through BaseActivity_MembersInjector.injectMPresenter, using the
 * presenter Provider given at creation. A null activity is refused with a NullPointerException
 * before anything is injected.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoAuthorsDetailActivity_MembersInjector implements MembersInjector<TangoAuthorsDetailActivity> {
  private final Provider<TangoAuthorsDetailPresenter> mPresenterProvider;

  public TangoAuthorsDetailActivity_MembersInjector(
      Provider<TangoAuthorsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TangoAuthorsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider itself is handed over, so the helper decides when a presenter is obtained from
    // it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<TangoAuthorsDetailActivity> create(
      Provider<TangoAuthorsDetailPresenter> mPresenterProvider) {
    return new TangoAuthorsDetailActivity_MembersInjector(mPresenterProvider);
  }
}
