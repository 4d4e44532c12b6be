/*
 * Injects a FacePhotoActivity by handing its presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, which works on the activity's presenter field.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FacePhotoActivity_MembersInjector implements MembersInjector<FacePhotoActivity> {
  private final Provider<FacePhotoPresenter> mPresenterProvider;

  public FacePhotoActivity_MembersInjector(Provider<FacePhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create only wraps the provider, and nothing is built until injectMembers runs.
   */
  public static MembersInjector<FacePhotoActivity> create(
      Provider<FacePhotoPresenter> mPresenterProvider) {
    return new FacePhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FacePhotoActivity instance) {
    // A null activity fails here with NullPointerException before the provider is passed on.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
