/*
 * Assigns a presenter to the fragment's musicScorePresenter field, pulling one from the provider
 * on each injectMembers call.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills EvdeNexFragment.musicScorePresenter with a EvdeNexPresenter taken from the provider.
 */
public final class EvdeNexFragment_MembersInjector implements MembersInjector<EvdeNexFragment> {
  private final Provider<EvdeNexPresenter> musicScorePresenterProvider;

  public EvdeNexFragment_MembersInjector(Provider<EvdeNexPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<EvdeNexFragment> create(
      Provider<EvdeNexPresenter> musicScorePresenterProvider) {
    return new EvdeNexFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(EvdeNexFragment instance) {
    // A null fragment fails here with an explicit message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  /**
   * Static form for callers that hold only a provider. A null instance throws NullPointerException
   * at the field write.
   */
  public static void injectMusicScorePresenter(
      EvdeNexFragment instance, Provider<EvdeNexPresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
