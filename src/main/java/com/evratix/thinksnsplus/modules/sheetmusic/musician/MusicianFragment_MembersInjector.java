/*
 * Puts a MusicianPresenter taken from its provider into the fragment's musicianPresenter field.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MusicianFragment_MembersInjector implements MembersInjector<MusicianFragment> {
  private final Provider<MusicianPresenter> musicianPresenterProvider;

  public MusicianFragment_MembersInjector(Provider<MusicianPresenter> musicianPresenterProvider) {
    this.musicianPresenterProvider = musicianPresenterProvider;
  }

  public static MembersInjector<MusicianFragment> create(
      Provider<MusicianPresenter> musicianPresenterProvider) {
    return new MusicianFragment_MembersInjector(musicianPresenterProvider);
  }

  @Override
  public void injectMembers(MusicianFragment instance) {
    // A null fragment fails here with a message, and each call draws a fresh get() from the
    // provider.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.musicianPresenter = musicianPresenterProvider.get();
  }

  /**
   * Sets the same field without the null check, for callers that already hold both the fragment
   * and the provider.
   */
  public static void injectMusicianPresenter(MusicianFragment instance,
      Provider<MusicianPresenter> musicianPresenterProvider) {
    instance.musicianPresenter = musicianPresenterProvider.get();
  }
}
