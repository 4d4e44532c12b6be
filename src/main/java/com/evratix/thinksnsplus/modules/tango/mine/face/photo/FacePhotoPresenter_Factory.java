/*
 * Builds a FacePhotoPresenter in two steps: the constructor receives the view from
 * rootViewProvider, and then the members injector fills in the remaining dependencies before the
 * presenter is returned.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FacePhotoPresenter_Factory implements Factory<FacePhotoPresenter> {
  private final MembersInjector<FacePhotoPresenter> facePhotoPresenterMembersInjector;

  private final Provider<FacePhotoContract.View> rootViewProvider;

  public FacePhotoPresenter_Factory(
      MembersInjector<FacePhotoPresenter> facePhotoPresenterMembersInjector,
      Provider<FacePhotoContract.View> rootViewProvider) {
    this.facePhotoPresenterMembersInjector = facePhotoPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FacePhotoPresenter get() {
    // Every get call creates a new presenter and caches nothing, so two calls give two separately
    // injected instances. MembersInjectors.injectMembers returns the same object it injected.
    return MembersInjectors.injectMembers(
        facePhotoPresenterMembersInjector, new FacePhotoPresenter(rootViewProvider.get()));
  }

  public static Factory<FacePhotoPresenter> create(
      MembersInjector<FacePhotoPresenter> facePhotoPresenterMembersInjector,
      Provider<FacePhotoContract.View> rootViewProvider) {
    return new FacePhotoPresenter_Factory(facePhotoPresenterMembersInjector, rootViewProvider);
  }
}
