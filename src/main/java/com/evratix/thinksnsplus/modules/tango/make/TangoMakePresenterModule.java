/*
 * Supplies the screen's view to the graph. The activity builds the module with its fragment, and
 * provideExchangeContractView returns that same object on every call.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import dagger.Provides;

@dagger.Module
public class TangoMakePresenterModule {

    private TangoMakeContract.View view;

    public TangoMakePresenterModule(TangoMakeContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoMakeContract.View provideExchangeContractView() {
        return view;
    }
}
