/*
 * Sets the presenter on a PortfolioActivity. create() wraps a presenter provider, and
 * injectMembers() passes that provider to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PortfolioActivity_MembersInjector
    implements MembersInjector<PortfolioActivity> {
  private final Provider<PortfolioPresenter> mPresenterProvider;

  public PortfolioActivity_MembersInjector(Provider<PortfolioPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PortfolioActivity> create(
      Provider<PortfolioPresenter> mPresenterProvider) {
    return new PortfolioActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PortfolioActivity instance) {
    // A null activity fails here with NullPointerException before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is passed, not a presenter, so the base activity injector resolves the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
