/*
 * Fills the fragment's musicScorePresenter field from a provider of MusicScorNewPresenter. Both
 * the instance method and the static helper call the provider's get on every injection, so whether
 * the fragment gets a shared or a new presenter depends on that provider.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicScoreNewFragment_MembersInjector implements MembersInjector<MusicScoreNewFragment> {
  private final Provider<MusicScorNewPresenter> musicScorePresenterProvider;

  public MusicScoreNewFragment_MembersInjector(
      Provider<MusicScorNewPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<MusicScoreNewFragment> create(
      Provider<MusicScorNewPresenter> musicScorePresenterProvider) {
    return new MusicScoreNewFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(MusicScoreNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  /**
   * No explicit null check here: Java evaluates the provider call before the null target is
   * detected, so a null instance still triggers get and then fails with a NullPointerException at
   * the field write.
   */
  public static void injectMusicScorePresenter(
      MusicScoreNewFragment instance, Provider<MusicScorNewPresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
