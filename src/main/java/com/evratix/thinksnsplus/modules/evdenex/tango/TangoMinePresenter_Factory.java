/*
 * Builds a TangoMinePresenter in two steps. It first constructs the presenter with the View from
 * rootViewProvider, then runs the members injector over the new object to fill its inherited
 * fields. get() creates a new presenter on every call and caches nothing.
 */
package com.evratix.thinksnsplus.modules.evdenex.tango;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMinePresenter_Factory implements Factory<TangoMinePresenter> {
  private final MembersInjector<TangoMinePresenter> tangoMinePresenterMembersInjector;

  private final Provider<TangoMineContract.View> rootViewProvider;

  public TangoMinePresenter_Factory(
      MembersInjector<TangoMinePresenter> tangoMinePresenterMembersInjector,
      Provider<TangoMineContract.View> rootViewProvider) {
    this.tangoMinePresenterMembersInjector = tangoMinePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoMinePresenter get() {
    // Construction has to come first because the injector needs an existing instance. The object
    // returned is the same one the injector just filled.
    return MembersInjectors.injectMembers(
        tangoMinePresenterMembersInjector, new TangoMinePresenter(rootViewProvider.get()));
  }

  public static Factory<TangoMinePresenter> create(
      MembersInjector<TangoMinePresenter> tangoMinePresenterMembersInjector,
      Provider<TangoMineContract.View> rootViewProvider) {
    return new TangoMinePresenter_Factory(tangoMinePresenterMembersInjector, rootViewProvider);
  }
}
