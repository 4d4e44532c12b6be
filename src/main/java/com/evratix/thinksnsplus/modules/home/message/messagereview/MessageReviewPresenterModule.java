/*
 * Dagger module that keeps the review view given at construction and returns that same instance
 * from its only provides method.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageReviewPresenterModule {
    private final MessageReviewContract.View mView;

    public MessageReviewPresenterModule(MessageReviewContract.View view) {
        mView = view;
    }

    @Provides
    public MessageReviewContract.View provideMessageLikeContractView() {
        return mView;
    }
}
