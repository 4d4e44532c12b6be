/*
 * Sets the presenter of HotSheetMusicActivity by delegating to
 * BaseActivity_MembersInjector.injectMPresenter with the presenter provider given at creation.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSheetMusicActivity_MembersInjector
    implements MembersInjector<HotSheetMusicActivity> {
  private final Provider<HotSheetMusicPresenter> mPresenterProvider;

  public HotSheetMusicActivity_MembersInjector(
      Provider<HotSheetMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotSheetMusicActivity> create(
      Provider<HotSheetMusicPresenter> mPresenterProvider) {
    return new HotSheetMusicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotSheetMusicActivity instance) {
    // A null target is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
