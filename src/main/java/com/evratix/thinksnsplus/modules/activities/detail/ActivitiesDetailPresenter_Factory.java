/*
 * Builds an ActivitiesDetailPresenter by fetching the view, passing it to the constructor, and
 * then running the members injector on the new object. The factory caches nothing itself. The
 * component that uses it wraps it so that the same instance is reused.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivitiesDetailPresenter_Factory implements Factory<ActivitiesDetailPresenter> {
  private final MembersInjector<ActivitiesDetailPresenter> activitiesDetailPresenterMembersInjector;

  private final Provider<ActivitiesDetailContract.View> rootViewProvider;

  public ActivitiesDetailPresenter_Factory(MembersInjector<ActivitiesDetailPresenter> activitiesDetailPresenterMembersInjector, Provider<ActivitiesDetailContract.View> rootViewProvider) {
    this.activitiesDetailPresenterMembersInjector = activitiesDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ActivitiesDetailPresenter get() {
    // Field injection runs only after the constructor has returned, and the injected instance
    // itself is what get() returns. Each call on the bare factory creates a fresh presenter.
    return MembersInjectors.injectMembers(activitiesDetailPresenterMembersInjector, new ActivitiesDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<ActivitiesDetailPresenter> create(MembersInjector<ActivitiesDetailPresenter> activitiesDetailPresenterMembersInjector, Provider<ActivitiesDetailContract.View> rootViewProvider) {
    return new ActivitiesDetailPresenter_Factory(activitiesDetailPresenterMembersInjector, rootViewProvider);
  }
}
