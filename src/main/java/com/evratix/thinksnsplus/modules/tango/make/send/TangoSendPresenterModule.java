/*
 * Dagger module that keeps the send screen's view from construction and provides it wherever
 * TangoSendContract.View is injected, such as the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.tango.make.send;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoSendPresenterModule {

    private TangoSendContract.View view;

    public TangoSendPresenterModule(TangoSendContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoSendContract.View provideExchangeContractView() {
        return view;
    }
}
