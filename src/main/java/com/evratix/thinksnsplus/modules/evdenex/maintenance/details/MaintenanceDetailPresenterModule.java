/*
 * Dagger module that keeps the view passed to its constructor and returns that same instance
 * whenever the contract's View is requested.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import dagger.Module;
import dagger.Provides;

@Module
public class MaintenanceDetailPresenterModule {
    private MaintenanceDetailContract.View view;

    public MaintenanceDetailPresenterModule(MaintenanceDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public MaintenanceDetailContract.View provideExchangeContractView() {
        return view;
    }
}
