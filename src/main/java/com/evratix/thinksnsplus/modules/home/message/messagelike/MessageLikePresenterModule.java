/*
 * Hands Dagger the view passed to the constructor, so MessageLikeContract.View is bound to exactly
 * that instance.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageLikePresenterModule {
    private final MessageLikeContract.View mView;

    public MessageLikePresenterModule(MessageLikeContract.View view) {
        mView = view;
    }

    @Provides
    public MessageLikeContract.View provideMessageLikeContractView(){
        return mView;
    }
}
