/*
 * Sets the fragment's musicScorePresenter from a provider. injectMembers and the static helper
 * make the same assignment, and only injectMembers checks the instance for null first.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StarGroupsMsFragment_MembersInjector implements MembersInjector<StarGroupsMsFragment> {
  private final Provider<StarGroupsMsPresenter> musicScorePresenterProvider;

  public StarGroupsMsFragment_MembersInjector(Provider<StarGroupsMsPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  @Override
  public void injectMembers(StarGroupsMsFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field receives whatever the provider returns at the moment of this call.
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  public static MembersInjector<StarGroupsMsFragment> create(Provider<StarGroupsMsPresenter> musicScorePresenterProvider) {
    return new StarGroupsMsFragment_MembersInjector(musicScorePresenterProvider);
  }

  public static void injectMusicScorePresenter(StarGroupsMsFragment instance,
      Provider<StarGroupsMsPresenter> musicScorePresenterProvider) {
    // Static path used for single-field injection, with no null check on the instance.
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
