/*
 * Makes a new MusicScorHotPresenter on every get(). It builds the presenter with the root view
 * from the provider, runs the members injector to fill its inherited fields, and returns it.
 * create is the static entry the component uses.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MusicScorHotPresenter_Factory implements Factory<MusicScorHotPresenter> {
  private final MembersInjector<MusicScorHotPresenter> musicScorHotPresenterMembersInjector;

  private final Provider<MusicScoreHotContract.View> rootViewProvider;

  public MusicScorHotPresenter_Factory(
      MembersInjector<MusicScorHotPresenter> musicScorHotPresenterMembersInjector,
      Provider<MusicScoreHotContract.View> rootViewProvider) {
    this.musicScorHotPresenterMembersInjector = musicScorHotPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Construction comes before member injection, so the injected base fields are still unset while
   * the constructor runs.
   */
  @Override
  public MusicScorHotPresenter get() {
    return MembersInjectors.injectMembers(
        musicScorHotPresenterMembersInjector,
        new MusicScorHotPresenter(rootViewProvider.get()));
  }

  public static Factory<MusicScorHotPresenter> create(
      MembersInjector<MusicScorHotPresenter> musicScorHotPresenterMembersInjector,
      Provider<MusicScoreHotContract.View> rootViewProvider) {
    return new MusicScorHotPresenter_Factory(musicScorHotPresenterMembersInjector, rootViewProvider);
  }
}
