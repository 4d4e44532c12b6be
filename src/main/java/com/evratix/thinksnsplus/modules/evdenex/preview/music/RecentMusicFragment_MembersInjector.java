/*
 * Sets a RecentMusicFragment's mPresenter field from a presenter provider. injectMembers rejects a
 * null fragment with a NullPointerException, while the static injectMPresenter performs the same
 * assignment without that check. Each call asks the provider for a presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.music;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentMusicFragment_MembersInjector implements MembersInjector<RecentMusicFragment> {
  private final Provider<RecentMusicPresenter> mPresenterProvider;

  public RecentMusicFragment_MembersInjector(Provider<RecentMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecentMusicFragment> create(
      Provider<RecentMusicPresenter> mPresenterProvider) {
    return new RecentMusicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecentMusicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      RecentMusicFragment instance, Provider<RecentMusicPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
