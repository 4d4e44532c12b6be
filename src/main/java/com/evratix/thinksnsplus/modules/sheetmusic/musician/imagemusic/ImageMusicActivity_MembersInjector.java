/*
 * Injects ImageMusicActivity by passing its presenter provider to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageMusicActivity_MembersInjector
    implements MembersInjector<ImageMusicActivity> {
  private final Provider<ImageMusicPresenter> mPresenterProvider;

  public ImageMusicActivity_MembersInjector(Provider<ImageMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageMusicActivity> create(
      Provider<ImageMusicPresenter> mPresenterProvider) {
    return new ImageMusicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageMusicActivity instance) {
    // A null activity fails here with a clear message rather than later inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The delegate is handed the provider itself, not an already built presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
