/*
 * Sets a StarListFragment's musicScorePresenter field from a provider. injectMembers rejects a
 * null fragment first, then takes one presenter from the provider per call. The static helper does
 * the same assignment without the explicit null check.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarListFragment_MembersInjector implements MembersInjector<StarListFragment> {
  private final Provider<StarListPresenter> musicScorePresenterProvider;

  public StarListFragment_MembersInjector(Provider<StarListPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  @Override
  public void injectMembers(StarListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  public static MembersInjector<StarListFragment> create(
      Provider<StarListPresenter> musicScorePresenterProvider) {
    return new StarListFragment_MembersInjector(musicScorePresenterProvider);
  }

  public static void injectMusicScorePresenter(
      StarListFragment instance, Provider<StarListPresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
