/*
 * Builds a TangoMusicListPresenter by passing the view from its provider to the constructor and
 * then running the members injector over the new object.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMusicListPresenter_Factory implements Factory<TangoMusicListPresenter> {
  private final MembersInjector<TangoMusicListPresenter> tangoMusicListPresenterMembersInjector;

  private final Provider<TangoMusicListContract.View> rootViewProvider;

  public TangoMusicListPresenter_Factory(
      MembersInjector<TangoMusicListPresenter> tangoMusicListPresenterMembersInjector,
      Provider<TangoMusicListContract.View> rootViewProvider) {
    this.tangoMusicListPresenterMembersInjector = tangoMusicListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoMusicListPresenter get() {
    // Constructor first, members second: the fields the members injector sets are assigned only
    // after the constructor returns, so the constructor cannot use them, and every get call yields
    // a separate presenter.
    return MembersInjectors.injectMembers(
        tangoMusicListPresenterMembersInjector, new TangoMusicListPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoMusicListPresenter> create(
      MembersInjector<TangoMusicListPresenter> tangoMusicListPresenterMembersInjector,
      Provider<TangoMusicListContract.View> rootViewProvider) {
    return new TangoMusicListPresenter_Factory(tangoMusicListPresenterMembersInjector, rootViewProvider);
  }
}
