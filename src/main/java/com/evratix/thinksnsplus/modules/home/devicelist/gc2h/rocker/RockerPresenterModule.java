/*
 * Dagger module that hands the Rocker view, passed in at construction, to the object graph as
 * RockerContract.View.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import dagger.Module;
import dagger.Provides;

@Module
public class RockerPresenterModule {
    private RockerContract.View view;

    public RockerPresenterModule(RockerContract.View view) {
        this.view = view;
    }

    @Provides
    public RockerContract.View provideExchangeContractView() {
        return view;
    }
}
