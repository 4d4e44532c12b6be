/*
 * Builds a new PointsCenterPresenter on each get. The constructor receives the view from the
 * provider, then the members injector fills the inherited fields before the instance is returned.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PointsCenterPresenter_Factory implements Factory<PointsCenterPresenter> {
  private final MembersInjector<PointsCenterPresenter> pointsCenterPresenterMembersInjector;

  private final Provider<PointsCenterContract.View> rootViewProvider;

  public PointsCenterPresenter_Factory(
      MembersInjector<PointsCenterPresenter> pointsCenterPresenterMembersInjector,
      Provider<PointsCenterContract.View> rootViewProvider) {
    this.pointsCenterPresenterMembersInjector = pointsCenterPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PointsCenterPresenter get() {
    // Construction comes before member injection. Anything the constructor runs therefore sees the
    // context and repository still unset.
    return MembersInjectors.injectMembers(
        pointsCenterPresenterMembersInjector, new PointsCenterPresenter(rootViewProvider.get()));
  }

  public static Factory<PointsCenterPresenter> create(
      MembersInjector<PointsCenterPresenter> pointsCenterPresenterMembersInjector,
      Provider<PointsCenterContract.View> rootViewProvider) {
    return new PointsCenterPresenter_Factory(
        pointsCenterPresenterMembersInjector, rootViewProvider);
  }
}
