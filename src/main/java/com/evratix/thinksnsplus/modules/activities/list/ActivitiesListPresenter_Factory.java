/*
 * Builds an ActivitiesListPresenter in two steps: the constructor receives the list view from its
 * provider, and the members injector then fills the presenter's injected fields. Every get call
 * repeats both steps, so any caching has to be added around this factory.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivitiesListPresenter_Factory implements Factory<ActivitiesListPresenter> {
  private final MembersInjector<ActivitiesListPresenter> activitiesListPresenterMembersInjector;

  /**
   * Supplies the constructor argument, which is the view the presenter talks to.
   */
  private final Provider<ActivitiesListContract.View> rootInfoListViewProvider;

  public ActivitiesListPresenter_Factory(
      MembersInjector<ActivitiesListPresenter> activitiesListPresenterMembersInjector,
      Provider<ActivitiesListContract.View> rootInfoListViewProvider) {
    this.activitiesListPresenterMembersInjector = activitiesListPresenterMembersInjector;
    this.rootInfoListViewProvider = rootInfoListViewProvider;
  }

  @Override
  public ActivitiesListPresenter get() {
    // The constructor runs first and field injection second, so the presenter's constructor must
    // not rely on any injected field, because none is set yet at that point.
    return MembersInjectors.injectMembers(
        activitiesListPresenterMembersInjector,
        new ActivitiesListPresenter(rootInfoListViewProvider.get()));
  }

  public static Factory<ActivitiesListPresenter> create(
      MembersInjector<ActivitiesListPresenter> activitiesListPresenterMembersInjector,
      Provider<ActivitiesListContract.View> rootInfoListViewProvider) {
    return new ActivitiesListPresenter_Factory(
        activitiesListPresenterMembersInjector, rootInfoListViewProvider);
  }
}
