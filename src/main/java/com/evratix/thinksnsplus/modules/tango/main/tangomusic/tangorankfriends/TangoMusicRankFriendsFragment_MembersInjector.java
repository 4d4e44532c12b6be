/*
 * Sets a TangoMusicRankFriendsFragment's mPresenter from the presenter provider. injectMembers
 * throws a NullPointerException on a null fragment and then assigns provider.get(). The static
 * injectMPresenter makes the same assignment without the null check, so there a null instance
 * fails on the field write instead.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoMusicRankFriendsFragment_MembersInjector implements MembersInjector<TangoMusicRankFriendsFragment> {
  private final Provider<TangoMusicRankFriendsPresenter> mPresenterProvider;

  public TangoMusicRankFriendsFragment_MembersInjector(Provider<TangoMusicRankFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoMusicRankFriendsFragment> create(Provider<TangoMusicRankFriendsPresenter> mPresenterProvider) {
    return new TangoMusicRankFriendsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoMusicRankFriendsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(TangoMusicRankFriendsFragment instance,
      Provider<TangoMusicRankFriendsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
