/*
 * Builds a new presenter on every get call. It takes the view from its provider, passes it to the
 * constructor, then runs the members injector on the new object before returning it. Nothing is
 * cached, so two calls yield two distinct presenters, each with its own injected fields.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TangoChordEditHorizontalPresenter_Factory
    implements Factory<TangoChordEditHorizontalPresenter> {
  private final MembersInjector<TangoChordEditHorizontalPresenter>
      tangoChordEditHorizontalPresenterMembersInjector;

  private final Provider<TangoChordEditHorizontalContract.View> rootViewProvider;

  public TangoChordEditHorizontalPresenter_Factory(
      MembersInjector<TangoChordEditHorizontalPresenter>
          tangoChordEditHorizontalPresenterMembersInjector,
      Provider<TangoChordEditHorizontalContract.View> rootViewProvider) {
    this.tangoChordEditHorizontalPresenterMembersInjector =
        tangoChordEditHorizontalPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoChordEditHorizontalPresenter get() {
    // Constructor injection happens first and field injection second. The presenter's constructor
    // therefore cannot use the context or repository fields, because they are still unset at that
    // point.
    return MembersInjectors.injectMembers(
        tangoChordEditHorizontalPresenterMembersInjector,
        new TangoChordEditHorizontalPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoChordEditHorizontalPresenter> create(
      MembersInjector<TangoChordEditHorizontalPresenter>
          tangoChordEditHorizontalPresenterMembersInjector,
      Provider<TangoChordEditHorizontalContract.View> rootViewProvider) {
    return new TangoChordEditHorizontalPresenter_Factory(
        tangoChordEditHorizontalPresenterMembersInjector, rootViewProvider);
  }
}
