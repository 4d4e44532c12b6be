/*
 * Fills TongYongFragment's musicScorePresenter field from a presenter provider, which
 * DaggerTongYongComponent supplies.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TongYongFragment_MembersInjector implements MembersInjector<TongYongFragment> {
  private final Provider<TongYongPresenter> musicScorePresenterProvider;

  public TongYongFragment_MembersInjector(
      Provider<TongYongPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<TongYongFragment> create(
			Provider<TongYongPresenter> musicScorePresenterProvider) {
    return new TongYongFragment_MembersInjector(musicScorePresenterProvider);
  }

	@Override
	public void injectMembers(TongYongFragment instance) {
		// A null fragment fails here with NullPointerException before the provider is consulted.
		// Each call asks the provider again, so the fragment can receive a new presenter.
		Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.musicScorePresenter = musicScorePresenterProvider.get();
	}

  public static void injectMusicScorePresenter(TongYongFragment instance,
      Provider<TongYongPresenter> musicScorePresenterProvider) {
    // Same assignment as injectMembers, but with no null check on the fragment.
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
