/*
 * Sets a TangoMineFragment's musicScorePresenter field from a TangoMinePresenter provider.
 * injectMembers and the static injectMusicScorePresenter make the same assignment, but only
 * injectMembers checks for a null fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.tango;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMineFragment_MembersInjector implements MembersInjector<TangoMineFragment> {
  private final Provider<TangoMinePresenter> musicScorePresenterProvider;

  public TangoMineFragment_MembersInjector(
      Provider<TangoMinePresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<TangoMineFragment> create(
      Provider<TangoMinePresenter> musicScorePresenterProvider) {
    return new TangoMineFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(TangoMineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
     // get is called on every injection, so whether fragments share a presenter depends on the
     // provider that was passed in.
     instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  public static void injectMusicScorePresenter(TangoMineFragment instance,
      Provider<TangoMinePresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
