/*
 * Builds a new VideoDetailPresenter on each get(). It takes the view from rootViewProvider, passes
 * it to the constructor, then lets the members injector fill the remaining fields. Nothing is
 * cached here.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoDetailPresenter_Factory implements Factory<VideoDetailPresenter> {

  private final MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector;

  private final Provider<VideoDetailContract.View> rootViewProvider;

  public VideoDetailPresenter_Factory(
      MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector,
      Provider<VideoDetailContract.View> rootViewProvider) {
    this.videoDetailPresenterMembersInjector = videoDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VideoDetailPresenter get() {
    // The constructor runs before injection, so fields that the members injector fills are still
    // null inside the constructor. injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        videoDetailPresenterMembersInjector, new VideoDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<VideoDetailPresenter> create(
      MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector,
      Provider<VideoDetailContract.View> rootViewProvider) {
    return new VideoDetailPresenter_Factory(videoDetailPresenterMembersInjector, rootViewProvider);
  }
}
