/*
 * Holds the View given at construction and returns that same instance whenever the component needs
 * a MineDeviceContract.View.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MineDevicePresenterModule {
    private MineDeviceContract.View view;

    public MineDevicePresenterModule(MineDeviceContract.View view) {
        this.view = view;
    }

    @Provides
    public MineDeviceContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
