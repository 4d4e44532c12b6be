/*
 * Gives the graph the view passed to the constructor as VideoContract.View, which the presenter's
 * constructor receives.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.video;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoPresenterModule {
    private VideoContract.View view;

    public VideoPresenterModule(VideoContract.View view) {
        this.view = view;
    }

    @Provides
    public VideoContract.View provideVideoContractView(){
        return view;
    }
}
