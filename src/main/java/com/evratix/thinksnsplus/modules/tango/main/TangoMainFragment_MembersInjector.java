/*
 * Sets a TangoMainFragment's presenter field from a provider, calling get() once per injection.
 * Each injected fragment therefore receives whatever the provider returns at that moment.
 */
package com.evratix.thinksnsplus.modules.tango.main;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoMainFragment_MembersInjector implements MembersInjector<TangoMainFragment> {
  private final Provider<TangoMainPresenter> musicScorePresenterProvider;

  public TangoMainFragment_MembersInjector(
      Provider<TangoMainPresenter> musicScorePresenterProvider) {

    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<TangoMainFragment> create(Provider<TangoMainPresenter> musicScorePresenterProvider) {
    return new TangoMainFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(TangoMainFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  /**
   * Sets the same field without a MembersInjector instance. Unlike injectMembers, it does not
   * check the fragment for null.
   */
  public static void injectMusicScorePresenter(TangoMainFragment instance, Provider<TangoMainPresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
