/*
 * Hands the view given at construction, the fragment itself in initView, to Dagger as the
 * presenter's VideoCommentContract.View.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoCommentPresenterModule {
    private VideoCommentContract.View view;

    public VideoCommentPresenterModule(VideoCommentContract.View view) {
        this.view = view;
    }

    @Provides
    public VideoCommentContract.View provideVideoCommentContractView() {
        return view;
    }
}
