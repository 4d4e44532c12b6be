/*
 * Sets the presenter on a ShowCaseAllActivity from a provider and delegates the field write to
 * BaseActivity_MembersInjector. Instances come from create, and the component's inject uses them.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShowCaseAllActivity_MembersInjector implements MembersInjector<ShowCaseAllActivity> {
  private final Provider<ShowCaseAllPresenter> mPresenterProvider;

  public ShowCaseAllActivity_MembersInjector(Provider<ShowCaseAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShowCaseAllActivity> create(
      Provider<ShowCaseAllPresenter> mPresenterProvider) {
    return new ShowCaseAllActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShowCaseAllActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
