/*
 * Sets the presenter on an InfoActivity by passing its presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. The component creates one instance and calls
 * injectMembers from inject(InfoActivity).
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<InfoContainerPresenter> mPresenterProvider;

  public InfoActivity_MembersInjector(Provider<InfoContainerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoActivity> create(
      Provider<InfoContainerPresenter> mPresenterProvider) {
    return new InfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // A null activity fails here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
