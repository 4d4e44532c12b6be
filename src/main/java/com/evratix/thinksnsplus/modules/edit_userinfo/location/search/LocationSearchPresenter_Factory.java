/*
 * Builds LocationSearchPresenter objects in two steps. The constructor gets the view from the root
 * view provider, then the members injector fills the remaining fields of the new instance. Each
 * get creates a new presenter, because this factory keeps no earlier instance.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationSearchPresenter_Factory implements Factory<LocationSearchPresenter> {
  private final MembersInjector<LocationSearchPresenter> locationSearchPresenterMembersInjector;

  private final Provider<LocationSearchContract.View> rootViewProvider;

  public LocationSearchPresenter_Factory(
      MembersInjector<LocationSearchPresenter> locationSearchPresenterMembersInjector,
      Provider<LocationSearchContract.View> rootViewProvider) {
    this.locationSearchPresenterMembersInjector = locationSearchPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LocationSearchPresenter get() {
    // Construction has to come first, because fields can only be injected into an object that
    // exists. As a result, the presenter's constructor cannot yet use any field that is injected
    // later.
    return MembersInjectors.injectMembers(
        locationSearchPresenterMembersInjector, new LocationSearchPresenter(rootViewProvider.get()));
  }

  public static Factory<LocationSearchPresenter> create(
      MembersInjector<LocationSearchPresenter> locationSearchPresenterMembersInjector,
      Provider<LocationSearchContract.View> rootViewProvider) {
    return new LocationSearchPresenter_Factory(
        locationSearchPresenterMembersInjector, rootViewProvider);
  }
}
