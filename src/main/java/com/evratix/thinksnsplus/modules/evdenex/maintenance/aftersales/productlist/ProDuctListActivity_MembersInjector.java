/*
 * Holds the presenter provider given by the component. On each injectMembers call it passes that
 * provider to BaseActivity_MembersInjector, which sets the activity's mPresenter field.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ProDuctListActivity_MembersInjector implements MembersInjector<ProDuctListActivity> {
  private final Provider<ProDuctListPresenter> mPresenterProvider;

  public ProDuctListActivity_MembersInjector(Provider<ProDuctListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProDuctListActivity> create(
      Provider<ProDuctListPresenter> mPresenterProvider) {
    return new ProDuctListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProDuctListActivity instance) {
    // A null activity fails here with a NullPointerException before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
