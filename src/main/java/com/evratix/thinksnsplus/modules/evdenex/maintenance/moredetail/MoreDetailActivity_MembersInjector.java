/*
 * Sets the presenter on a MoreDetailActivity through the base activity's injector, taking it from
 * the supplied provider each time injectMembers runs. In DaggerMoreDetailComponent, that provider
 * builds a new presenter on every call.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDetailActivity_MembersInjector
    implements MembersInjector<MoreDetailActivity> {
  private final Provider<MoreDetailPresenter> mPresenterProvider;

  public MoreDetailActivity_MembersInjector(Provider<MoreDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreDetailActivity> create(
      Provider<MoreDetailPresenter> mPresenterProvider) {
    return new MoreDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreDetailActivity instance) {
    // A null activity is rejected before the provider is used, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
