/*
 * Creates a new UsePointsPresenter on every get() call. The constructor receives the view from
 * rootViewProvider, then the members injector fills the field dependencies before the instance is
 * returned. Because of this order, those fields are still unset while the constructor runs.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UsePointsPresenter_Factory implements Factory<UsePointsPresenter> {
  private final MembersInjector<UsePointsPresenter> usePointsPresenterMembersInjector;

  private final Provider<UsePointsContract.View> rootViewProvider;

  public UsePointsPresenter_Factory(
      MembersInjector<UsePointsPresenter> usePointsPresenterMembersInjector,
      Provider<UsePointsContract.View> rootViewProvider) {
    this.usePointsPresenterMembersInjector = usePointsPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UsePointsPresenter get() {
    // Runs the injector on the new instance and returns it. For example, the constructor receives
    // the fragment, and then the context and repository fields are set.
    return MembersInjectors.injectMembers(
        usePointsPresenterMembersInjector, new UsePointsPresenter(rootViewProvider.get()));
  }

  public static Factory<UsePointsPresenter> create(
      MembersInjector<UsePointsPresenter> usePointsPresenterMembersInjector,
      Provider<UsePointsContract.View> rootViewProvider) {
    return new UsePointsPresenter_Factory(usePointsPresenterMembersInjector, rootViewProvider);
  }
}
