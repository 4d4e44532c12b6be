/*
 * Sets the fragment's musicianPresenter field from a Provider, either through an instance made by
 * create followed by injectMembers, or through the static injectMusicianPresenter helper. Each
 * call asks the provider again, so whether the fragment receives a shared presenter or a fresh one
 * depends on how the provider is scoped.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMusicianFragment_MembersInjector implements MembersInjector<NewMusicianFragment> {

  private final Provider<NewMusicianPresenter> musicianPresenterProvider;

  public NewMusicianFragment_MembersInjector(
      Provider<NewMusicianPresenter> musicianPresenterProvider) {
    this.musicianPresenterProvider = musicianPresenterProvider;
  }

  public static MembersInjector<NewMusicianFragment> create(
      Provider<NewMusicianPresenter> musicianPresenterProvider) {
    return new NewMusicianFragment_MembersInjector(musicianPresenterProvider);
  }

  @Override
  public void injectMembers(NewMusicianFragment instance) {
    // A null instance fails here with a clear message instead of failing later on the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.musicianPresenter = musicianPresenterProvider.get();
  }

  public static void injectMusicianPresenter(NewMusicianFragment instance,
      Provider<NewMusicianPresenter> musicianPresenterProvider) {
    instance.musicianPresenter = musicianPresenterProvider.get();
  }
}
