/*
 * Sets the fragment's presenter field from a provider; the component makes one through create and
 * calls injectMembers for each fragment it injects.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicScoreFragment_MembersInjector implements MembersInjector<MusicScoreFragment> {
  private final Provider<MusicScorePresenter> musicScorePresenterProvider;

  public MusicScoreFragment_MembersInjector(
      Provider<MusicScorePresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<MusicScoreFragment> create(
      Provider<MusicScorePresenter> musicScorePresenterProvider) {
    return new MusicScoreFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(MusicScoreFragment instance) {
    // A null fragment fails at once with NullPointerException instead of partway through.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  // Static form of the same assignment for a caller holding its own provider; unlike injectMembers
  // it does no null check on the fragment.
  public static void injectMusicScorePresenter(MusicScoreFragment instance,
      Provider<MusicScorePresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
