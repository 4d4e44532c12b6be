/*
 * Supplies the contract view handed to its constructor to the Dagger graph, returning that same
 * instance on every request.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoMultiTrackPresenterModule {
    private TangoMultiTrackContract.View view;

    public TangoMultiTrackPresenterModule(TangoMultiTrackContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoMultiTrackContract.View provideExchangeContractView() {
        return this.view;
    }
}
