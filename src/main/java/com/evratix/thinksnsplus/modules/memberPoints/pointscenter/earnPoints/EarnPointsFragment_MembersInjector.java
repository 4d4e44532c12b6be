/*
 * Sets the fragment's mPresenter field from a presenter provider. DaggerEarnPointsComponent builds
 * one of these injectors and calls injectMembers from its inject method.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EarnPointsFragment_MembersInjector implements MembersInjector<EarnPointsFragment> {
  private final Provider<EarnPointsPresenter> mPresenterProvider;

  public EarnPointsFragment_MembersInjector(Provider<EarnPointsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarnPointsFragment> create(
      Provider<EarnPointsPresenter> mPresenterProvider) {
    return new EarnPointsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EarnPointsFragment instance) {
    // A null fragment fails here, before the provider is asked for a presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check.
   */
  public static void injectMPresenter(EarnPointsFragment instance, Provider<EarnPointsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
