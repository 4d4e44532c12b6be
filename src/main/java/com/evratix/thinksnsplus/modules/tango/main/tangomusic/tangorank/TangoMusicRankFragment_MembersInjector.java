/*
 * Fills a TangoMusicRankFragment's mPresenter field from a presenter provider; with the wiring in
 * DaggerTangoMusicRankComponent, each get() builds a new presenter, so every injection gives the
 * fragment a fresh one.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMusicRankFragment_MembersInjector implements MembersInjector<TangoMusicRankFragment> {
  private final Provider<TangoMusicRankPresenter> mPresenterProvider;

  public TangoMusicRankFragment_MembersInjector(
      Provider<TangoMusicRankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoMusicRankFragment> create(
      Provider<TangoMusicRankPresenter> mPresenterProvider) {
    return new TangoMusicRankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoMusicRankFragment instance) {
    // A null fragment fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same assignment without the null check, for callers that hold an instance and a provider
   * directly.
   */
  public static void injectMPresenter(TangoMusicRankFragment instance,
      Provider<TangoMusicRankPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
