/*
 * Builds TangoMainPresenter objects: get() takes the view from rootViewProvider and passes it to
 * the constructor, then runs the members injector over the new object before returning it, so
 * field injection always follows construction.
 */
package com.evratix.thinksnsplus.modules.tango.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMainPresenter_Factory implements Factory<TangoMainPresenter> {
  private final MembersInjector<TangoMainPresenter> tangoMainPresenterMembersInjector;

  private final Provider<TangoMainContract.View> rootViewProvider;

  public TangoMainPresenter_Factory(
      MembersInjector<TangoMainPresenter> tangoMainPresenterMembersInjector,
      Provider<TangoMainContract.View> rootViewProvider) {
    this.tangoMainPresenterMembersInjector = tangoMainPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoMainPresenter get() {
    // Each call makes a new presenter and calls rootViewProvider again, so this factory caches
    // nothing between calls.
    return MembersInjectors.injectMembers(
        tangoMainPresenterMembersInjector, new TangoMainPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoMainPresenter> create(
      MembersInjector<TangoMainPresenter> tangoMainPresenterMembersInjector,
      Provider<TangoMainContract.View> rootViewProvider) {
    return new TangoMainPresenter_Factory(tangoMainPresenterMembersInjector, rootViewProvider);
  }
}
