/*
 * Dagger module that supplies the view passed to its constructor, so FeedbackPresenter's
 * constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.feedback2;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackPresenterModule {

    public FeedbackContract.View mView;

    public FeedbackPresenterModule(FeedbackContract.View view) {
        this.mView = view;
    }

    @Provides
    public FeedbackContract.View provideFeedbackContractView() {
        return mView;
    }

}
