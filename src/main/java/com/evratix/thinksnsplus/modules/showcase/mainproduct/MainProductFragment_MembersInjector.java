/*
 * Fills the musicScorePresenter field of a MainProductFragment from a presenter provider.
 * injectMembers guards against a null fragment and is what the component's inject calls.
 */
package com.evratix.thinksnsplus.modules.showcase.mainproduct;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainProductFragment_MembersInjector
    implements MembersInjector<MainProductFragment> {
  private final Provider<MainProductPresenter> musicScorePresenterProvider;

  public MainProductFragment_MembersInjector(
      Provider<MainProductPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<MainProductFragment> create(
      Provider<MainProductPresenter> musicScorePresenterProvider) {
    return new MainProductFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(MainProductFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection, so each injected fragment receives whatever presenter the
    // provider returns at that moment.
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  public static void injectMusicScorePresenter(
      MainProductFragment instance,
      Provider<MainProductPresenter> musicScorePresenterProvider) {
    // Unlike injectMembers, this has no null check, so a null instance fails with a plain
    // NullPointerException on the field write.
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
