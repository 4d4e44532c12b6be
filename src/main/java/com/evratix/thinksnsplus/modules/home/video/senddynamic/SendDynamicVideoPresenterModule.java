/*
 * Dagger module that keeps the view passed to its constructor and returns that same instance
 * whenever the view is requested.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import dagger.Provides;

@dagger.Module
public class SendDynamicVideoPresenterModule {

    private SendDynamicVideoContract.View mView;

    public SendDynamicVideoPresenterModule(SendDynamicVideoContract.View view) {
        mView = view;
    }

    @Provides
    public SendDynamicVideoContract.View provideSendDynamicContractView() {
        return mView;
    }
}
