/*
 * Sets the mPresenter field of a TangoMusicListScFragment from the presenter provider.
 * injectMembers rejects a null fragment first. injectMPresenter makes the same assignment without
 * that check, for callers that hold only the provider.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoMusicListScFragment_MembersInjector
    implements MembersInjector<TangoMusicListScFragment> {
  private final Provider<TangoMusicListScPresenter> mPresenterProvider;

  public TangoMusicListScFragment_MembersInjector(
      Provider<TangoMusicListScPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TangoMusicListScFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is read once per call, so each injection gets whatever presenter the provider
    // returns at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<TangoMusicListScFragment> create(
      Provider<TangoMusicListScPresenter> mPresenterProvider) {
    return new TangoMusicListScFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(
      TangoMusicListScFragment instance, Provider<TangoMusicListScPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
