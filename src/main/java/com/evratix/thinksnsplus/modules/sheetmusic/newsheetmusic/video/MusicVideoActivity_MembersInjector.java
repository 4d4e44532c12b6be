/*
 * Gives a MusicVideoActivity its presenter by handing the presenter provider to the base
 * activity's injector, which sets the inherited mPresenter field. A null activity is rejected with
 * NullPointerException before anything is set.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicVideoActivity_MembersInjector implements MembersInjector<MusicVideoActivity> {
  private final Provider<MusicVideoPresenter> mPresenterProvider;

  public MusicVideoActivity_MembersInjector(Provider<MusicVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MusicVideoActivity> create(
      Provider<MusicVideoPresenter> mPresenterProvider) {
    return new MusicVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MusicVideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
