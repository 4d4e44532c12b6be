/*
 * Dagger factory that builds the presenter in two steps. It first calls the constructor with the
 * view from its provider, then runs the members injector, which fills the fields the presenter
 * inherits. Those fields are therefore still unset while the constructor runs. Each get makes a
 * new presenter, so any sharing within the fragment scope has to come from the component that
 * holds this factory.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationRecommentPresenter_Factory implements Factory<LocationRecommentPresenter> {
  private final MembersInjector<LocationRecommentPresenter> locationRecommentPresenterMembersInjector;

  private final Provider<LocationRecommentContract.View> rootViewProvider;

  public LocationRecommentPresenter_Factory(
      MembersInjector<LocationRecommentPresenter> locationRecommentPresenterMembersInjector,
      Provider<LocationRecommentContract.View> rootViewProvider) {

    this.locationRecommentPresenterMembersInjector = locationRecommentPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LocationRecommentPresenter get() {
    // injectMembers runs the injector on the newly built instance and returns that same instance,
    // so the caller only ever sees a presenter that has had member injection.
    return MembersInjectors.injectMembers(
        locationRecommentPresenterMembersInjector,
        new LocationRecommentPresenter(rootViewProvider.get()));
  }

  public static Factory<LocationRecommentPresenter> create(
      MembersInjector<LocationRecommentPresenter> locationRecommentPresenterMembersInjector,
      Provider<LocationRecommentContract.View> rootViewProvider) {
    return new LocationRecommentPresenter_Factory(
        locationRecommentPresenterMembersInjector, rootViewProvider);
  }
}
