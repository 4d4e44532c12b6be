/*
 * Adapts the module's provider method to a Factory. Each get() asks the module again, so it
 * returns the view that was given to the module's constructor.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailPresenterModule_ProvideVideoDetailContractViewFactory implements Factory<VideoDetailContract.View> {

  private final VideoDetailPresenterModule module;

  public VideoDetailPresenterModule_ProvideVideoDetailContractViewFactory(VideoDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public VideoDetailContract.View get() {
    // If the module holds a null view, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideVideoDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDetailContract.View> create(VideoDetailPresenterModule module) {
    return new VideoDetailPresenterModule_ProvideVideoDetailContractViewFactory(module);
  }
}
