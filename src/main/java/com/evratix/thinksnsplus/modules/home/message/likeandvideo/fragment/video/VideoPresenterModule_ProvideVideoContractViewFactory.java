/*
 * Supplies the module's view to the graph. get calls provideVideoContractView on every call and
 * throws a NullPointerException with the given message if the result is null.
 * proxyProvideVideoContractView calls the module method directly, without that check.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPresenterModule_ProvideVideoContractViewFactory implements Factory<VideoContract.View> {
  private final VideoPresenterModule module;

  public VideoPresenterModule_ProvideVideoContractViewFactory(VideoPresenterModule module) {
    this.module = module;
  }

  @Override
  public VideoContract.View get() {
    return Preconditions.checkNotNull(module.provideVideoContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoContract.View> create(VideoPresenterModule module) {
    return new VideoPresenterModule_ProvideVideoContractViewFactory(module);
  }

  /** Proxies {@link VideoPresenterModule#provideVideoContractView()}. */
  public static VideoContract.View proxyProvideVideoContractView(VideoPresenterModule instance) {
    return instance.provideVideoContractView();
  }
}
