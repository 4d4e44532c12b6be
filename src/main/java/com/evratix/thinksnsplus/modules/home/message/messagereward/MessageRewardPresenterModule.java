/*
 * Dagger module that holds the view given at construction and returns that same instance whenever
 * MessageRewardContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageRewardPresenterModule {
    private final MessageRewardContract.View mView;

    public MessageRewardPresenterModule(MessageRewardContract.View view) {
        mView = view;
    }

    @Provides
    MessageRewardContract.View provideView() {
        return mView;
    }
}
