/*
 * Fills a WindMineFragment's musicScorePresenter field from a WindMinePresenter provider, which
 * the injector keeps and reads once per injection.
 */
package com.evratix.thinksnsplus.modules.evdenex.wind;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WindMineFragment_MembersInjector implements MembersInjector<WindMineFragment> {
  private final Provider<WindMinePresenter> musicScorePresenterProvider;

  public WindMineFragment_MembersInjector(Provider<WindMinePresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<WindMineFragment> create(
      Provider<WindMinePresenter> musicScorePresenterProvider) {
    return new WindMineFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(WindMineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() again on each injection, so injecting the same fragment twice replaces the
    // presenter with whatever the provider returns then.
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check, so a null fragment fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectMusicScorePresenter(WindMineFragment instance, Provider<WindMinePresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
