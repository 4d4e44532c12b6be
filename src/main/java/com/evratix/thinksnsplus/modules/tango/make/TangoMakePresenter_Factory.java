/*
 * Builds a TangoMakePresenter on each get. It fetches the view, constructs the presenter with it,
 * and then runs the members injector to set the fields the constructor does not take. No instance
 * is kept, so each call yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMakePresenter_Factory implements Factory<TangoMakePresenter> {
  private final MembersInjector<TangoMakePresenter> tangoMakePresenterMembersInjector;

  private final Provider<TangoMakeContract.View> rootViewProvider;

  public TangoMakePresenter_Factory(
      MembersInjector<TangoMakePresenter> tangoMakePresenterMembersInjector,
       Provider<TangoMakeContract.View> rootViewProvider) {
    this.tangoMakePresenterMembersInjector = tangoMakePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoMakePresenter get() {
    // Construction has to come first because members injection needs an instance.
    // MembersInjectors.injectMembers runs the injector and returns that same presenter.
    return MembersInjectors.injectMembers(
        tangoMakePresenterMembersInjector, new TangoMakePresenter(rootViewProvider.get()));
  }

  public static Factory<TangoMakePresenter> create(
      MembersInjector<TangoMakePresenter> tangoMakePresenterMembersInjector,
      Provider<TangoMakeContract.View> rootViewProvider) {
    return new TangoMakePresenter_Factory(tangoMakePresenterMembersInjector, rootViewProvider);
  }
}
