/*
 * Supplies the view given at construction to the component. The same instance is returned for
 * every request, and that instance is null if null was passed in.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

import dagger.Module;
import dagger.Provides;

@Module
public class MaintenanceMessagePresenterModule {

    private MaintenanceMessageContract.View view;

    public MaintenanceMessagePresenterModule(MaintenanceMessageContract.View view) {
        this.view = view;
    }

    @Provides
    public MaintenanceMessageContract.View provideExchangeContractView() {
        return view;
    }
}
