/*
 * Injects AboutUsActivity by passing its presenter provider to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.home.mine.about;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<AboutUsPresenter> mPresenterProvider;

  public AboutUsActivity_MembersInjector(Provider<AboutUsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<AboutUsPresenter> mPresenterProvider) {
    return new AboutUsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(final AboutUsActivity instance) {
    // Rejects a null activity with NullPointerException before the presenter provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on as it is, so any caching comes from the provider the component
    // supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
