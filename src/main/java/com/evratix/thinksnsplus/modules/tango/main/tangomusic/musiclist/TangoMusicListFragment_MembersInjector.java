/*
 * Sets the fragment's mPresenter field from a presenter provider. Each injection calls get once,
 * and the component's provider builds a new presenter on every get.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMusicListFragment_MembersInjector implements MembersInjector<TangoMusicListFragment> {
  private final Provider<TangoMusicListPresenter> mPresenterProvider;

  public TangoMusicListFragment_MembersInjector(
      Provider<TangoMusicListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoMusicListFragment> create(
      Provider<TangoMusicListPresenter> mPresenterProvider) {
    return new TangoMusicListFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Static form of the same assignment; it takes the provider per call instead of using the one
   * this injector holds, and it does no null check on instance.
   */
  public static void injectMPresenter(TangoMusicListFragment instance,
      Provider<TangoMusicListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  @Override
  public void injectMembers(TangoMusicListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
