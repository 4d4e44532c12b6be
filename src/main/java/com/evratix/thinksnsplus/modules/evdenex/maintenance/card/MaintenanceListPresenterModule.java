/*
 * Supplies the contract view given to its constructor, which the fragment fills with itself in
 * initView.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.card;

import dagger.Module;
import dagger.Provides;

@Module
public class MaintenanceListPresenterModule {
    private MaintenanceListContract.View view;
    public MaintenanceListPresenterModule(MaintenanceListContract.View view) {
        this.view=view;
    }
    @Provides
    public MaintenanceListContract.View provideExchangeContractView() {
        return view;
    }
}
