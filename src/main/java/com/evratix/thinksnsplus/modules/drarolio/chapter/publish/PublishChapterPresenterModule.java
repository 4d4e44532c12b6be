package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the publish fragment, given at construction, as the presenter's view.
 */
@Module
public class PublishChapterPresenterModule {

    private final PublishChapterContract.View mView;

    public PublishChapterPresenterModule(PublishChapterContract.View view) {
        this.mView = view;
    }

    @Provides
    PublishChapterContract.View provideFeedBackContractView() {
        return mView;
    }
}
