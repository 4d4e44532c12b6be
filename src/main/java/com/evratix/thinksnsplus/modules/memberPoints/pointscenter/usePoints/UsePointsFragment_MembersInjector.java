/*
 * Sets UsePointsFragment's mPresenter field from a presenter provider. injectMembers rejects a
 * null fragment, while the static helper makes the same assignment with a provider the caller
 * passes in.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsePointsFragment_MembersInjector implements MembersInjector<UsePointsFragment> {
  private final Provider<UsePointsPresenter> mPresenterProvider;

  public UsePointsFragment_MembersInjector(Provider<UsePointsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UsePointsFragment> create(
      Provider<UsePointsPresenter> mPresenterProvider) {
    return new UsePointsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UsePointsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection. With UsePointsPresenter_Factory behind the provider, each
    // injection creates a new presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      UsePointsFragment instance, Provider<UsePointsPresenter> mPresenterProvider) {
    // Makes the same assignment as injectMembers, but without the null check on the instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}
