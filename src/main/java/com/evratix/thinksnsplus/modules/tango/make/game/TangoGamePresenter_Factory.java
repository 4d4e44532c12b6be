/*
 * Builds TangoGamePresenter instances for Dagger. Each get call takes a view from
 * rootViewProvider, passes it to a new presenter, then runs the members injector on that instance
 * before returning it, so every call yields a fresh presenter. create only stores the injector and
 * provider in a new factory and builds nothing.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoGamePresenter_Factory implements Factory<TangoGamePresenter> {
  private final MembersInjector<TangoGamePresenter> tangoGamePresenterMembersInjector;

  private final Provider<TangoGameContract.View> rootViewProvider;

  public TangoGamePresenter_Factory(
      MembersInjector<TangoGamePresenter> tangoGamePresenterMembersInjector,
      Provider<TangoGameContract.View> rootViewProvider) {
    this.tangoGamePresenterMembersInjector = tangoGamePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoGamePresenter get() {
    return MembersInjectors.injectMembers(
        tangoGamePresenterMembersInjector, new TangoGamePresenter(rootViewProvider.get()));
  }

  public static Factory<TangoGamePresenter> create(
      MembersInjector<TangoGamePresenter> tangoGamePresenterMembersInjector,
      Provider<TangoGameContract.View> rootViewProvider) {
    return new TangoGamePresenter_Factory(tangoGamePresenterMembersInjector, rootViewProvider);
  }
}
