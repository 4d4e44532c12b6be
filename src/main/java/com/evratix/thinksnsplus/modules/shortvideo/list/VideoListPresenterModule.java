/*
 * Dagger module that keeps the view given to its constructor and supplies it wherever
 * VideoListContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoListPresenterModule {

    public VideoListContract.View mView;

    public VideoListPresenterModule(VideoListContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public VideoListContract.View provideView(){
        return mView;
    }
}
