/*
 * Sets the presenter field on a SheetMusicActivity. It delegates to BaseActivity_MembersInjector,
 * which takes the presenter from the provider given at creation.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetMusicActivity_MembersInjector
    implements MembersInjector<SheetMusicActivity> {
  private final Provider<SheetMusicPresenter> mPresenterProvider;

  public SheetMusicActivity_MembersInjector(Provider<SheetMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SheetMusicActivity> create(
      Provider<SheetMusicPresenter> mPresenterProvider) {
    return new SheetMusicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SheetMusicActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
