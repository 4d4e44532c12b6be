/*
 * Dagger module holding the view given to its constructor and returning that same instance
 * whenever the graph requests the view.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import dagger.Module;
import dagger.Provides;

@Module
public class SendDynamicPresenterModule {

    private SendDynamicContract.View mView;

    public SendDynamicPresenterModule(SendDynamicContract.View view) {
        mView = view;
    }

    @Provides
    public SendDynamicContract.View provideSendDynamicContractView() {
        return mView;
    }

}
