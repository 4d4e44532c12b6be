/*
 * Builds a TangoMoreTrackPresenter on request: get() constructs it with the view taken from
 * rootViewProvider, then hands it to the members injector so field injection runs after
 * construction. Both collaborators are fixed when the factory is made, through create() or the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMoreTrackPresenter_Factory implements Factory<TangoMoreTrackPresenter> {
  private final MembersInjector<TangoMoreTrackPresenter> tangoMoreTrackPresenterMembersInjector;

  private final Provider<TangoMoreTrackContract.View> rootViewProvider;

  public TangoMoreTrackPresenter_Factory(
      MembersInjector<TangoMoreTrackPresenter> tangoMoreTrackPresenterMembersInjector,
      Provider<TangoMoreTrackContract.View> rootViewProvider) {
    this.tangoMoreTrackPresenterMembersInjector = tangoMoreTrackPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoMoreTrackPresenter get() {
    // A new presenter is built on every call; nothing is cached here, so any single-instance
    // behaviour has to come from whatever wraps this factory.
    return MembersInjectors.injectMembers(
        tangoMoreTrackPresenterMembersInjector, new TangoMoreTrackPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoMoreTrackPresenter> create(
      MembersInjector<TangoMoreTrackPresenter> tangoMoreTrackPresenterMembersInjector,
      Provider<TangoMoreTrackContract.View> rootViewProvider) {
    return new TangoMoreTrackPresenter_Factory(tangoMoreTrackPresenterMembersInjector, rootViewProvider);
  }
}
