/*
 * Supplies a DigListActivity's presenter. It keeps the presenter provider given at creation, and
 * on injectMembers it passes that provider to BaseActivity_MembersInjector.injectMPresenter for
 * the activity.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigListActivity_MembersInjector implements MembersInjector<DigListActivity> {
  private final Provider<DigListPresenter> mPresenterProvider;

  public DigListActivity_MembersInjector(Provider<DigListPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DigListActivity> create(Provider<DigListPresenter> mPresenterProvider) {
    return new DigListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DigListActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
