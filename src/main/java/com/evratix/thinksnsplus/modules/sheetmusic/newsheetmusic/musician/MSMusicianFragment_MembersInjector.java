/*
 * Sets the fragment's musicScorePresenter field from a provider. injectMembers rejects a null
 * fragment with a NullPointerException, while the static injectMusicScorePresenter makes the same
 * assignment without that check.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MSMusicianFragment_MembersInjector implements MembersInjector<MSMusicianFragment> {
  private final Provider<MSMusicianPresenter> musicScorePresenterProvider;

  public MSMusicianFragment_MembersInjector(
      Provider<MSMusicianPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<MSMusicianFragment> create(
      Provider<MSMusicianPresenter> musicScorePresenterProvider) {
    return new MSMusicianFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(MSMusicianFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so the provider decides whether the presenter is shared or
    // new.
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  public static void injectMusicScorePresenter(MSMusicianFragment instance,
      Provider<MSMusicianPresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
