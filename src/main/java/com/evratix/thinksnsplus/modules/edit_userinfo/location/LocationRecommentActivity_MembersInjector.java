/*
 * Fills a LocationRecommentActivity's presenter by handing the presenter provider to
 * BaseActivity_MembersInjector, which is shared base-activity code.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationRecommentActivity_MembersInjector
    implements MembersInjector<LocationRecommentActivity> {
  private final Provider<LocationRecommentPresenter> mPresenterProvider;

  public LocationRecommentActivity_MembersInjector(
      Provider<LocationRecommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationRecommentActivity> create(
      Provider<LocationRecommentPresenter> mPresenterProvider) {
    return new LocationRecommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationRecommentActivity instance) {
    // A null activity fails here, before anything is handed to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so the base injector decides when get is
    // called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
