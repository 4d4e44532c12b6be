/*
 * Sets the presenter on an ActivitiesDetailActivity. The component gives this injector a presenter
 * provider, and injectMembers hands that provider to the base activity's injector to set the
 * inherited presenter field.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesDetailActivity_MembersInjector
        implements MembersInjector<ActivitiesDetailActivity> {
  private final Provider<ActivitiesDetailPresenter> mPresenterProvider;

  public ActivitiesDetailActivity_MembersInjector(
      Provider<ActivitiesDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivitiesDetailActivity> create(
      Provider<ActivitiesDetailPresenter> mPresenterProvider) {
    return new ActivitiesDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitiesDetailActivity instance) {
    // A null target fails at once with NullPointerException, before the presenter provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
