/*
 * Supplies the VideoCommentContract.View held by a VideoCommentPresenterModule to Dagger in two
 * ways: a Factory instance whose get() rejects a null result, and a static proxy that calls the
 * module directly without that check.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoCommentPresenterModule_ProvideVideoCommentContractViewFactory implements Factory<VideoCommentContract.View> {
  private final VideoCommentPresenterModule module;

  public VideoCommentPresenterModule_ProvideVideoCommentContractViewFactory(
      VideoCommentPresenterModule module) {
    this.module = module;
  }

  @Override
  public VideoCommentContract.View get() {
    // A null from the module fails here with a NullPointerException carrying this message, rather
    // than reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideVideoCommentContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoCommentContract.View> create(VideoCommentPresenterModule module) {
    return new VideoCommentPresenterModule_ProvideVideoCommentContractViewFactory(module);
  }

  /** Proxies {@link VideoCommentPresenterModule#provideVideoCommentContractView()}. */
  public static VideoCommentContract.View proxyProvideVideoCommentContractView(
      VideoCommentPresenterModule instance) {
    return instance.provideVideoCommentContractView();
  }
}
