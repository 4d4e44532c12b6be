/*
 * Sets an activity's presenter from the given provider through the base activity injector; a null
 * activity is rejected with NullPointerException before the provider is asked, and each call asks
 * the provider again.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class PointsCenterActivity_MembersInjector implements MembersInjector<PointsCenterActivity> {
  private final Provider<PointsCenterPresenter> mPresenterProvider;

  public PointsCenterActivity_MembersInjector(
      Provider<PointsCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointsCenterActivity> create(
      Provider<PointsCenterPresenter> mPresenterProvider) {
    return new PointsCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointsCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
