/*
 * Builds a CircleRankListPresenter in two steps. First it calls the constructor with the view from
 * rootViewProvider, and then it fills the injected fields, such as mBaseRewardRepository, through
 * the members injector. Because of that order, the repository field is still unset while the
 * constructor runs, so the constructor must not use it.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleRankListPresenter_Factory implements Factory<CircleRankListPresenter> {
  private final MembersInjector<CircleRankListPresenter>
      circleRankListPresenterMembersInjector;

  private final Provider<CircleRankListContract.View> rootViewProvider;

  public CircleRankListPresenter_Factory(
      MembersInjector<CircleRankListPresenter> circleRankListPresenterMembersInjector,
      Provider<CircleRankListContract.View> rootViewProvider) {
    this.circleRankListPresenterMembersInjector = circleRankListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CircleRankListPresenter get() {
    // The presenter is created first and only then passed to the members injector, which assigns
    // the presenter's injected fields.
    return MembersInjectors.injectMembers(
        circleRankListPresenterMembersInjector, new CircleRankListPresenter(rootViewProvider.get()));
  }

  public static Factory<CircleRankListPresenter> create(
      MembersInjector<CircleRankListPresenter> circleRankListPresenterMembersInjector,
      Provider<CircleRankListContract.View> rootViewProvider) {
    return new CircleRankListPresenter_Factory(
        circleRankListPresenterMembersInjector, rootViewProvider);
  }
}
