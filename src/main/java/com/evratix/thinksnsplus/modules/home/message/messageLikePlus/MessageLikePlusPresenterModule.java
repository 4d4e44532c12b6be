package com.evratix.thinksnsplus.modules.home.message.messageLikePlus;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the view given at construction to Dagger, so the presenter receives this exact instance.
 */
@Module
public class MessageLikePlusPresenterModule {
    private final MessageLikePlusContract.View mView;

    public MessageLikePlusPresenterModule(MessageLikePlusContract.View view) {
        mView = view;
    }

    @Provides
    public MessageLikePlusContract.View provideMessageLikePlusContractView() {
        return mView;
    }
}
