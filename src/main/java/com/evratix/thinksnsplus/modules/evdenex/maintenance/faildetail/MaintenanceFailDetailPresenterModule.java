/*
 * Holds the view given at construction and hands it to Dagger as the
 * MaintenanceFailDetailContract.View binding that the presenter's constructor needs.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import dagger.Provides;

@dagger.Module
public class MaintenanceFailDetailPresenterModule {
    private MaintenanceFailDetailContract.View view;

    public MaintenanceFailDetailPresenterModule(MaintenanceFailDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public MaintenanceFailDetailContract.View provideExchangeContractView() {
        return view;
    }
}
