/*
 * Builds a new VideoPresenter on each get call. It constructs the presenter with the view from
 * rootViewProvider, then runs the members injector on it, so the fields the base classes inject
 * are set before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> videoPresenterMembersInjector;

  private final Provider<VideoContract.View> rootViewProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector,
      Provider<VideoContract.View> rootViewProvider) {
    this.videoPresenterMembersInjector = videoPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VideoPresenter get() {
    // Construction comes first because the members injector needs an existing instance to fill.
    return MembersInjectors.injectMembers(
        videoPresenterMembersInjector, new VideoPresenter(rootViewProvider.get()));
  }

  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector,
      Provider<VideoContract.View> rootViewProvider) {
    return new VideoPresenter_Factory(videoPresenterMembersInjector, rootViewProvider);
  }
}
