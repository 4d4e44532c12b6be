/*
 * Sets the fragment's mPresenter field from a presenter provider. The component creates this
 * injector once through create and calls injectMembers for each fragment passed to inject.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMusicListHpFragment_MembersInjector implements MembersInjector<TangoMusicListHpFragment> {
  private final Provider<TangoMusicListHpPresenter> mPresenterProvider;

  public TangoMusicListHpFragment_MembersInjector(
      Provider<TangoMusicListHpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoMusicListHpFragment> create(
      Provider<TangoMusicListHpPresenter> mPresenterProvider) {
    return new TangoMusicListHpFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoMusicListHpFragment instance) {
    // A null fragment fails before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMPresenter(instance, mPresenterProvider);
  }

  /**
   * Static so the assignment works with any provider. Each call performs one get, so the fragment
   * receives whatever instance the provider returns at that moment.
   */
  public static void injectMPresenter(
      TangoMusicListHpFragment instance, Provider<TangoMusicListHpPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
