/*
 * Sets the presenter on an ImageMusicDetailActivity from a presenter provider.
 * DaggerImageMusicDetailComponent creates this injector in initialize and applies it in inject.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageMusicDetailActivity_MembersInjector  implements MembersInjector<ImageMusicDetailActivity> {

  private final Provider<ImageMusicDetailPresenter> mPresenterProvider;

 public ImageMusicDetailActivity_MembersInjector(
      Provider<ImageMusicDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageMusicDetailActivity> create(
          Provider<ImageMusicDetailPresenter> mPresenterProvider) {
    return new ImageMusicDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageMusicDetailActivity instance) {

    // A null activity throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The presenter field belongs to the base activity, so the assignment goes through
      // BaseActivity_MembersInjector with the provider.
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
  }
}
