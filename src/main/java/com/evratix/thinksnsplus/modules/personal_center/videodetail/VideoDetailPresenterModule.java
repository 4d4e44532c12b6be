/*
 * Dagger module that holds the view given at construction and provides it wherever
 * VideoDetailContract.View is injected, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.personal_center.videodetail;

import dagger.Provides;

@dagger.Module
public class VideoDetailPresenterModule {
    private VideoDetailContract.View view;

    public VideoDetailPresenterModule(VideoDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public VideoDetailContract.View provideExchangeContractView() {
        return view;
    }
}
