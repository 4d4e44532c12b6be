/*
 * Dagger module that keeps the contract View passed to its constructor and hands back that same
 * instance whenever the graph needs a TangoMineContract.View.
 */
package com.evratix.thinksnsplus.modules.evdenex.tango;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoMinePresenterModule {

    private TangoMineContract.View   view;

    public TangoMinePresenterModule(TangoMineContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoMineContract.View providePurchaseHistoryContractView() {
        return view;
    }

}
