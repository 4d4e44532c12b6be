/*
 * Keeps the view passed in at construction and supplies it as the contract view that the presenter
 * constructor receives.
 */
package com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoMusicKecPresenterModule {
  private VideoMusicKecContract.View view;
  public VideoMusicKecPresenterModule(VideoMusicKecContract.View view) {
      this.view = view;
  }

    @Provides
    public VideoMusicKecContract.View provideExchangeContractView() {
        return view;
    }
}
