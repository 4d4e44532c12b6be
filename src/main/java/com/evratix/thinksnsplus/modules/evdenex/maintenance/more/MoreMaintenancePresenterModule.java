/*
 * Holds the MoreMaintenanceContract.View given to its constructor and returns that same instance
 * from provideExchangeContractView whenever the presenter is built.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

import dagger.Provides;

@dagger.Module
public class MoreMaintenancePresenterModule {
    private MoreMaintenanceContract.View view;

    public MoreMaintenancePresenterModule(MoreMaintenanceContract.View view) {
        this.view = view;
    }

    @Provides
    public MoreMaintenanceContract.View provideExchangeContractView() {
        return view;
    }
}
