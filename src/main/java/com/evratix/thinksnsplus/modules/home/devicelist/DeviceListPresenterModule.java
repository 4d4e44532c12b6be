/*
 * Holds the view given at construction and supplies it as the DeviceListContract.View binding. A
 * null view fails only when Dagger asks for it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceListPresenterModule {

    private DeviceListContract.View view;

    public DeviceListPresenterModule(DeviceListContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceListContract.View provideExchangeContractView() {
        return view;
    }

}
