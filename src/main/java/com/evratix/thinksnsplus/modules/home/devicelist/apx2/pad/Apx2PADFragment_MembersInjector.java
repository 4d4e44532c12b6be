/*
 * Fills the fragment's injected presenter field from a provider, either through injectMembers,
 * which rejects a null fragment, or through the static helper, which skips that check.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Apx2PADFragment_MembersInjector implements MembersInjector<Apx2PADFragment> {
  private final Provider<Apx2PADPresenter> musicScorePresenterProvider;

  public Apx2PADFragment_MembersInjector(
      Provider<Apx2PADPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<Apx2PADFragment> create(
      Provider<Apx2PADPresenter> musicScorePresenterProvider) {
    return new Apx2PADFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(Apx2PADFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether the same presenter comes back depends on that
    // provider.
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  public static void injectMusicScorePresenter(Apx2PADFragment instance,
      Provider<Apx2PADPresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
