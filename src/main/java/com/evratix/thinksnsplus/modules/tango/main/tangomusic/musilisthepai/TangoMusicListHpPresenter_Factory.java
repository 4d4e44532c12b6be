/*
 * Builds TangoMusicListHpPresenter instances on demand: each get() constructs a new presenter from
 * the view given by rootViewProvider, then runs the members injector over it, so its inherited
 * fields are filled before it is returned.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMusicListHpPresenter_Factory implements Factory<TangoMusicListHpPresenter> {
  private final MembersInjector<TangoMusicListHpPresenter> tangoMusicListHpPresenterMembersInjector;

  private final Provider<TangoMusicListHpContract.View> rootViewProvider;

  public TangoMusicListHpPresenter_Factory(
      MembersInjector<TangoMusicListHpPresenter> tangoMusicListHpPresenterMembersInjector,
      Provider<TangoMusicListHpContract.View> rootViewProvider) {
    this.tangoMusicListHpPresenterMembersInjector = tangoMusicListHpPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Nothing is cached, so each call constructs another presenter and reads rootViewProvider again.
   */
  @Override
  public TangoMusicListHpPresenter get() {
    return MembersInjectors.injectMembers(
        tangoMusicListHpPresenterMembersInjector, new TangoMusicListHpPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoMusicListHpPresenter> create(
      MembersInjector<TangoMusicListHpPresenter> tangoMusicListHpPresenterMembersInjector,
      Provider<TangoMusicListHpContract.View> rootViewProvider) {
    return new TangoMusicListHpPresenter_Factory(tangoMusicListHpPresenterMembersInjector, rootViewProvider);
  }
}
