/*
 * Builds an ActivitiesContainerPresenter in two steps: the view from rootContainerViewProvider
 * goes into the constructor, then the members injector fills the presenter's field and method
 * dependencies before it is returned. Each get() makes a new presenter, so any sharing comes from
 * a wrapper such as the DoubleCheck in the component.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivitiesContainerPresenter_Factory implements Factory<ActivitiesContainerPresenter> {
  private final MembersInjector<ActivitiesContainerPresenter> activitiesContainerPresenterMembersInjector;

  private final Provider<ActivitiesMainContract.ContainerView> rootContainerViewProvider;

  public ActivitiesContainerPresenter_Factory(
      MembersInjector<ActivitiesContainerPresenter> activitiesContainerPresenterMembersInjector,
      Provider<ActivitiesMainContract.ContainerView> rootContainerViewProvider) {
    this.activitiesContainerPresenterMembersInjector = activitiesContainerPresenterMembersInjector;
    this.rootContainerViewProvider = rootContainerViewProvider;
  }

  @Override
  public ActivitiesContainerPresenter get() {
    // Construction comes before member injection, so the repositories and context set by the
    // injector are still unset while the constructor runs and only exist on the returned object.
    return MembersInjectors.injectMembers(activitiesContainerPresenterMembersInjector, new ActivitiesContainerPresenter(rootContainerViewProvider.get()));
  }

  public static Factory<ActivitiesContainerPresenter> create(
      MembersInjector<ActivitiesContainerPresenter> activitiesContainerPresenterMembersInjector,
      Provider<ActivitiesMainContract.ContainerView> rootContainerViewProvider) {
    return new ActivitiesContainerPresenter_Factory(activitiesContainerPresenterMembersInjector, rootContainerViewProvider);
  }
}
