/*
 * Builds a CreateActivitiesPresenter by passing the view from rootViewProvider to its constructor
 * and then letting the members injector fill the remaining dependencies. Each get() returns a new
 * presenter and asks rootViewProvider for the view again.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateActivitiesPresenter_Factory implements Factory<CreateActivitiesPresenter> {
  private final MembersInjector<CreateActivitiesPresenter> createActivitiesPresenterMembersInjector;

  private final Provider<CreateActivitiesContract.View> rootViewProvider;

  public CreateActivitiesPresenter_Factory(
      MembersInjector<CreateActivitiesPresenter> createActivitiesPresenterMembersInjector,
      Provider<CreateActivitiesContract.View> rootViewProvider) {
    this.createActivitiesPresenterMembersInjector = createActivitiesPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CreateActivitiesPresenter get() {
    // The constructor runs before member injection, so the upload and activities repositories are
    // still unset inside the constructor and only exist on the returned object.
    return MembersInjectors.injectMembers(createActivitiesPresenterMembersInjector, new CreateActivitiesPresenter(rootViewProvider.get()));
  }

  public static Factory<CreateActivitiesPresenter> create(
      MembersInjector<CreateActivitiesPresenter> createActivitiesPresenterMembersInjector,
      Provider<CreateActivitiesContract.View> rootViewProvider) {
    return new CreateActivitiesPresenter_Factory(createActivitiesPresenterMembersInjector, rootViewProvider);
  }
}
