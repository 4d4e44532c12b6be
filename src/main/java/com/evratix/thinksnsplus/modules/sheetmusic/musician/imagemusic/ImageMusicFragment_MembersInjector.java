/*
 * Sets ImageMusicFragment's musicianPresenter field from a presenter provider, either through an
 * injector instance or through the static injectMusicianPresenter helper.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageMusicFragment_MembersInjector implements MembersInjector<ImageMusicFragment> {
  private final Provider<ImageMusicPresenter> musicianPresenterProvider;

  public ImageMusicFragment_MembersInjector(Provider<ImageMusicPresenter> musicianPresenterProvider) {
    this.musicianPresenterProvider = musicianPresenterProvider;
  }

  public static MembersInjector<ImageMusicFragment> create(Provider<ImageMusicPresenter> musicianPresenterProvider) {
    return new ImageMusicFragment_MembersInjector(musicianPresenterProvider);
  }

  @Override
  public void injectMembers(ImageMusicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so each fragment gets whatever instance the provider
    // returns at that moment.
    instance.musicianPresenter = musicianPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check the fragment for null, so a null instance
   * fails with a plain NullPointerException on the assignment.
   */
  public static void injectMusicianPresenter(
      ImageMusicFragment instance, Provider<ImageMusicPresenter> musicianPresenterProvider) {
    instance.musicianPresenter = musicianPresenterProvider.get();
  }
}
