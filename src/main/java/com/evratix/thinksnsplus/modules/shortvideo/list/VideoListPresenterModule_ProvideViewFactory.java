/*
 * Supplies the view from a VideoListPresenterModule: get calls provideView each time and rejects
 * null, while proxyProvideView calls the module with no null check.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListPresenterModule_ProvideViewFactory implements Factory<VideoListContract.View> {
  private final VideoListPresenterModule module;

  public VideoListPresenterModule_ProvideViewFactory(VideoListPresenterModule module) {
    this.module = module;
  }

  @Override
  public VideoListContract.View get() {
    // A null view makes this throw a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module. Each get on the result asks the module again.
   */
  public static Factory<VideoListContract.View> create(VideoListPresenterModule module) {
    return new VideoListPresenterModule_ProvideViewFactory(module);
  }

  /** Proxies {@link VideoListPresenterModule#provideView()}. */
  public static VideoListContract.View proxyProvideView(VideoListPresenterModule instance) {
    return instance.provideView();
  }
}
