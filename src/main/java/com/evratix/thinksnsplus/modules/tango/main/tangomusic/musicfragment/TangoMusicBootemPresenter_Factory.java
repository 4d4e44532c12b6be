/*
 * Creates a TangoMusicBootemPresenter on each get. It first constructs the presenter with the view
 * from rootViewProvider, then runs the members injector on that instance, so the injected fields
 * are set only after the constructor returns. Because a new presenter is built on each call, two
 * gets give two separate presenters that share the same view.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMusicBootemPresenter_Factory implements Factory<TangoMusicBootemPresenter> {
  private final MembersInjector<TangoMusicBootemPresenter> tangoMusicBootemPresenterMembersInjector;

  private final Provider<TangoMusicBootemContract.View> rootViewProvider;

  public TangoMusicBootemPresenter_Factory(
      MembersInjector<TangoMusicBootemPresenter> tangoMusicBootemPresenterMembersInjector,
      Provider<TangoMusicBootemContract.View> rootViewProvider) {
    this.tangoMusicBootemPresenterMembersInjector = tangoMusicBootemPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoMusicBootemPresenter get() {
    // The constructor runs before any members are injected, so it cannot rely on fields such as
    // the Application or the repository.
    return MembersInjectors.injectMembers(
        tangoMusicBootemPresenterMembersInjector, new TangoMusicBootemPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoMusicBootemPresenter> create(
      MembersInjector<TangoMusicBootemPresenter> tangoMusicBootemPresenterMembersInjector,
      Provider<TangoMusicBootemContract.View> rootViewProvider) {
    return new TangoMusicBootemPresenter_Factory(
        tangoMusicBootemPresenterMembersInjector, rootViewProvider);
  }
}
