/*
 * Supplies the caller's VideoDetailContract.View to the graph. The view is fixed when the module
 * is built and is returned unchanged on every request.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.video;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoDetailPresenterModule {

    private VideoDetailContract.View mView;

    public VideoDetailPresenterModule(VideoDetailContract.View view) {
        mView = view;
    }

    @Provides
    public VideoDetailContract.View provideVideoDetailContractView() {
        return mView;
    }
}
