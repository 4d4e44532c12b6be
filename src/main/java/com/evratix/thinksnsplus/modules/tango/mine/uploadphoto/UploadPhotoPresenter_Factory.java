/*
 * Dagger factory that builds a fresh UploadPhotoPresenter on each get call. It constructs the
 * presenter with the view taken from the view provider, then runs the members injector to fill its
 * injected fields before returning it.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadPhotoPresenter_Factory implements Factory<UploadPhotoPresenter> {
  private final MembersInjector<UploadPhotoPresenter> uploadPhotoPresenterMembersInjector;

  private final Provider<UploadPhotoContract.View> rootViewProvider;

  public UploadPhotoPresenter_Factory(
      MembersInjector<UploadPhotoPresenter> uploadPhotoPresenterMembersInjector,
      Provider<UploadPhotoContract.View> rootViewProvider) {
    this.uploadPhotoPresenterMembersInjector = uploadPhotoPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UploadPhotoPresenter get() {
    // Construction must come first because field injection needs an existing instance, and nothing
    // here caches the result, so every call yields a new presenter.
    return MembersInjectors.injectMembers(uploadPhotoPresenterMembersInjector, new UploadPhotoPresenter(rootViewProvider.get()));
  }

  public static Factory<UploadPhotoPresenter> create(
      MembersInjector<UploadPhotoPresenter> uploadPhotoPresenterMembersInjector,
      Provider<UploadPhotoContract.View> rootViewProvider) {
    return new UploadPhotoPresenter_Factory(uploadPhotoPresenterMembersInjector, rootViewProvider);
  }
}
