/*
 * Dagger module that keeps the view passed to its constructor and returns that same instance
 * whenever the contract's View is requested.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import dagger.Provides;

@dagger.Module
public class TangoHPMakePresenterModule {

    private TangoHPMakeContract.View view;

    public TangoHPMakePresenterModule(TangoHPMakeContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoHPMakeContract.View provideExchangeContractView() {
        return this.view;
    }

}
