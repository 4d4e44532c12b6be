/*
 * Builds a new MusicVideoPresenter on each get. The view comes from rootViewProvider, and the
 * members injector then fills the base-class fields before the instance is returned.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MusicVideoPresenter_Factory implements Factory<MusicVideoPresenter> {
  private final MembersInjector<MusicVideoPresenter> musicVideoPresenterMembersInjector;

  private final Provider<MusicVideoContract.View> rootViewProvider;

  public MusicVideoPresenter_Factory(
      MembersInjector<MusicVideoPresenter> musicVideoPresenterMembersInjector,
      Provider<MusicVideoContract.View> rootViewProvider) {
    this.musicVideoPresenterMembersInjector = musicVideoPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MusicVideoPresenter get() {
    // Nothing is cached here, so two calls yield two presenters. The constructor runs first, so
    // the injected fields are not yet set while it executes.
    return MembersInjectors.injectMembers(musicVideoPresenterMembersInjector, new MusicVideoPresenter(rootViewProvider.get()));
  }

  public static Factory<MusicVideoPresenter> create(
      MembersInjector<MusicVideoPresenter> musicVideoPresenterMembersInjector,
      Provider<MusicVideoContract.View> rootViewProvider) {
    return new MusicVideoPresenter_Factory(musicVideoPresenterMembersInjector, rootViewProvider);
  }
}
