/*
 * Dagger module that holds the view given to its constructor and supplies that same instance
 * whenever MessageAtContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.home.message.messageat;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageAtPresenterModule {
    public MessageAtContract.View mView;

    public MessageAtPresenterModule(MessageAtContract.View view) {
        mView = view;
    }

    @Provides
    public MessageAtContract.View provideView() {
        return mView;
    }
}
