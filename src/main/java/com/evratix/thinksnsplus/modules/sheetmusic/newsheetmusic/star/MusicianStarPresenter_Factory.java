/*
 * Builds MusicianStarPresenter instances. Each get constructs a fresh presenter around the view
 * from rootViewProvider, then runs the members injector on it before returning it. Because the
 * constructor runs first, the injected fields are not yet assigned while the constructor executes.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MusicianStarPresenter_Factory implements Factory<MusicianStarPresenter> {
  private final MembersInjector<MusicianStarPresenter> musicianStarPresenterMembersInjector;

  private final Provider<MusicianStarContract.View> rootViewProvider;

  public MusicianStarPresenter_Factory(
      MembersInjector<MusicianStarPresenter> musicianStarPresenterMembersInjector,
      Provider<MusicianStarContract.View> rootViewProvider) {
    this.musicianStarPresenterMembersInjector = musicianStarPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MusicianStarPresenter get() {
    // injectMembers returns the same instance it was given after filling its fields, so callers
    // receive the fully injected presenter.
    return MembersInjectors.injectMembers(
        musicianStarPresenterMembersInjector, new MusicianStarPresenter(rootViewProvider.get()));
  }

  public static Factory<MusicianStarPresenter> create(
      MembersInjector<MusicianStarPresenter> musicianStarPresenterMembersInjector,
      Provider<MusicianStarContract.View> rootViewProvider) {
    return new MusicianStarPresenter_Factory(
        musicianStarPresenterMembersInjector, rootViewProvider);
  }
}
