/*
 * Builds a VideoCommentPresenter by constructing it with the view from rootViewProvider and then
 * running the members injector on that new object, so field injection always happens after
 * construction.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoCommentPresenter_Factory implements Factory<VideoCommentPresenter> {
  private final MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector;

  private final Provider<VideoCommentContract.View> rootViewProvider;

  public VideoCommentPresenter_Factory(
      MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector,
      Provider<VideoCommentContract.View> rootViewProvider) {
    this.videoCommentPresenterMembersInjector = videoCommentPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VideoCommentPresenter get() {
    // Each get() asks the provider for a view and creates a fresh presenter, and the injector
    // fills its inherited fields before that same instance is returned.
    return MembersInjectors.injectMembers(
        videoCommentPresenterMembersInjector, new VideoCommentPresenter(rootViewProvider.get()));
  }

  public static Factory<VideoCommentPresenter> create(
      MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector,
      Provider<VideoCommentContract.View> rootViewProvider) {
    return new VideoCommentPresenter_Factory(videoCommentPresenterMembersInjector, rootViewProvider);
  }
}
