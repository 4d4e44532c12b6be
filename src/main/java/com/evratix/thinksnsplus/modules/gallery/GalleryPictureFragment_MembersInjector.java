/*
 * Fills a gallery picture fragment's presenter field from a presenter provider supplied at
 * creation. The provider is asked once per injection, so repeated injects replace the field with
 * whatever the provider returns then.
 */
package com.evratix.thinksnsplus.modules.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryPictureFragment_MembersInjector
    implements MembersInjector<GalleryPictureFragment> {
  private final Provider<GalleryPresenter> mGalleryPresenterProvider;

  public GalleryPictureFragment_MembersInjector(
      Provider<GalleryPresenter> mGalleryPresenterProvider) {
    this.mGalleryPresenterProvider = mGalleryPresenterProvider;
  }

  public static MembersInjector<GalleryPictureFragment> create(
      Provider<GalleryPresenter> mGalleryPresenterProvider) {
    return new GalleryPictureFragment_MembersInjector(mGalleryPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryPictureFragment instance) {
    // Null is rejected up front with a clear message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGalleryPresenter = mGalleryPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, so a null instance fails on the
   * field write.
   */
  public static void injectMGalleryPresenter(
      GalleryPictureFragment instance, Provider<GalleryPresenter> mGalleryPresenterProvider) {
    instance.mGalleryPresenter = mGalleryPresenterProvider.get();
  }
}
