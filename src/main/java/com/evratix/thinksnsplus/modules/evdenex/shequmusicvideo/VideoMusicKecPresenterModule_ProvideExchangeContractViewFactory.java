/*
 * Supplies the module's view as the contract view. get wraps the module call in a null check that
 * throws NullPointerException. proxyProvideExchangeContractView calls the module directly and
 * returns its result without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoMusicKecPresenterModule_ProvideExchangeContractViewFactory implements Factory<VideoMusicKecContract.View> {
  private final VideoMusicKecPresenterModule module;

  public VideoMusicKecPresenterModule_ProvideExchangeContractViewFactory(VideoMusicKecPresenterModule module) {
    this.module = module;
  }

  @Override
  public VideoMusicKecContract.View get() {
    // A null view from the module fails here with the given message instead of reaching the
    // presenter constructor.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoMusicKecContract.View> create(VideoMusicKecPresenterModule module) {
    return new VideoMusicKecPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link VideoMusicKecPresenterModule#provideExchangeContractView()}. */
  public static VideoMusicKecContract.View proxyProvideExchangeContractView(VideoMusicKecPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
