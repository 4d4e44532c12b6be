/*
 * Sets a RankingPersonalFragment's musicScorePresenter field from a stored provider;
 * DaggerRankingPersonalComponent creates this injector and calls injectMembers when its inject
 * method runs.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingPersonalFragment_MembersInjector implements MembersInjector<RankingPersonalFragment> {
  private final Provider<RankingPersonalPresenter> musicScorePresenterProvider;

  public RankingPersonalFragment_MembersInjector(Provider<RankingPersonalPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<RankingPersonalFragment> create(Provider<RankingPersonalPresenter> musicScorePresenterProvider) {
    return new RankingPersonalFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(RankingPersonalFragment instance) {
    // A null instance fails before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  /**
   * Assigns the same field as injectMembers but without the null check, so a null instance fails
   * only at the field write.
   */
  public static void injectMusicScorePresenter(RankingPersonalFragment instance, Provider<RankingPersonalPresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
