/*
 * Sets the fragment's public musicScorePresenter field from a Provider, either through an instance
 * that holds the provider or through a static helper. Each call asks the provider for a fresh
 * value with get().
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicScorePopularFragment_MembersInjector
    implements MembersInjector<MusicScorePopularFragment> {
  private final Provider<MusicScorePopularPresenter> musicScorePresenterProvider;

  public MusicScorePopularFragment_MembersInjector(
      Provider<MusicScorePopularPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<MusicScorePopularFragment> create(
      Provider<MusicScorePopularPresenter> musicScorePresenterProvider) {
    return new MusicScorePopularFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(MusicScorePopularFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of failing later on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  public static void injectMusicScorePresenter(
      MusicScorePopularFragment instance,
      Provider<MusicScorePopularPresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
