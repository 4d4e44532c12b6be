/*
 * Gives a DynamicVideoListActivity its presenter by handing the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicVideoListActivity_MembersInjector
    implements MembersInjector<DynamicVideoListActivity> {
  private final Provider<DynamicVideoListPresenter> mPresenterProvider;

  public DynamicVideoListActivity_MembersInjector(
      Provider<DynamicVideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynamicVideoListActivity> create(
      Provider<DynamicVideoListPresenter> mPresenterProvider) {
    return new DynamicVideoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicVideoListActivity instance) {
    // A null activity fails with NullPointerException before the provider is touched, so no
    // presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The component passes its DoubleCheck provider here, so repeated injections share one
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
