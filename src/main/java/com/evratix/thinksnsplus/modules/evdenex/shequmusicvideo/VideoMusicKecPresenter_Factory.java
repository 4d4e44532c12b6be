/*
 * Builds a VideoMusicKecPresenter from the view provider and then runs the members injector on it.
 * In this component, that injector fills in the application and the repository.
 */
package com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoMusicKecPresenter_Factory implements Factory<VideoMusicKecPresenter> {
  private final MembersInjector<VideoMusicKecPresenter> videoMusicKecPresenterMembersInjector;

  private final Provider<VideoMusicKecContract.View> rootViewProvider;

  public VideoMusicKecPresenter_Factory(
      MembersInjector<VideoMusicKecPresenter> videoMusicKecPresenterMembersInjector,
      Provider<VideoMusicKecContract.View> rootViewProvider) {
    this.videoMusicKecPresenterMembersInjector = videoMusicKecPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VideoMusicKecPresenter get() {
    // A new presenter is made on every call, with no caching. The constructor runs before field
    // injection, so fields filled by the members injector are not yet set inside the constructor.
    return MembersInjectors.injectMembers(
        videoMusicKecPresenterMembersInjector, new VideoMusicKecPresenter(rootViewProvider.get()));
  }

  public static Factory<VideoMusicKecPresenter> create(
      MembersInjector<VideoMusicKecPresenter> videoMusicKecPresenterMembersInjector,
      Provider<VideoMusicKecContract.View> rootViewProvider) {
    return new VideoMusicKecPresenter_Factory(
        videoMusicKecPresenterMembersInjector, rootViewProvider);
  }
}
