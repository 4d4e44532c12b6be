/*
 * Dagger module that keeps the maintenance view passed to its constructor and supplies it wherever
 * the contract's View is injected.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import dagger.Module;
import dagger.Provides;

@Module
public class MaintenancePresenterModule {
    private MaintenanceContract.View view;


    public MaintenancePresenterModule(MaintenanceContract.View view) {
        this.view = view;
    }


    @Provides
    public MaintenanceContract.View provideExchangeContractView() {
        return view;
    }
}
