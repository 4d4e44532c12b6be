/*
 * Dagger module that keeps the view given to its constructor and returns that same instance
 * whenever the contract View is requested.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoChangeBgPresenterModule {

    private TangoChangeBgContract.View view;

    public TangoChangeBgPresenterModule(TangoChangeBgContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoChangeBgContract.View provideExchangeContractView() {
        return view;
    }
}
