/*
 * Keeps the view handed in at construction and returns that same object whenever a
 * MessageCommentContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCommentPresenterModule {
    private final MessageCommentContract.View mView;

    public MessageCommentPresenterModule(MessageCommentContract.View view) {
        mView = view;
    }

    @Provides
    public MessageCommentContract.View provideMessageCommentContractView(){
        return mView;
    }
}
