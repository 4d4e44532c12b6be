/*
 * Sets VideoCommentFragment's presenter field from a provider, calling the provider once per
 * injection.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentFragment_MembersInjector
    implements MembersInjector<VideoCommentFragment> {
  private final Provider<VideoCommentPresenter> mPresenterProvider;

  public VideoCommentFragment_MembersInjector(
      Provider<VideoCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoCommentFragment> create(
      Provider<VideoCommentPresenter> mPresenterProvider) {
    return new VideoCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoCommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null fragment throws before the provider is asked; the static injectMPresenter below makes
    // the same assignment without that check.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      VideoCommentFragment instance, Provider<VideoCommentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
