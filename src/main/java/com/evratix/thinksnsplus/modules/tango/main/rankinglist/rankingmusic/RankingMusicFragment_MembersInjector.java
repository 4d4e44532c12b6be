/*
 * Sets the fragment's musicScorePresenter field from a provider, either on a given instance
 * through injectMembers or through the static injectMusicScorePresenter helper.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingMusicFragment_MembersInjector implements MembersInjector<RankingMusicFragment> {
  private final Provider<RankingMusicPresenter> musicScorePresenterProvider;

  public RankingMusicFragment_MembersInjector(
      Provider<RankingMusicPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<RankingMusicFragment> create(
      Provider<RankingMusicPresenter> musicScorePresenterProvider) {
    return new RankingMusicFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(RankingMusicFragment instance) {
    // A null instance fails at once with a NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider.
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  public static void injectMusicScorePresenter(RankingMusicFragment instance,
      Provider<RankingMusicPresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
