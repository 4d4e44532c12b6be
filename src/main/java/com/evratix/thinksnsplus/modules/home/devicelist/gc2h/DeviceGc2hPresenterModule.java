/*
 * Dagger module that gives the view captured at construction to anything in its graph needing a
 * DeviceGc2hContract.View.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h;

import dagger.Provides;

@dagger.Module
public class DeviceGc2hPresenterModule {
    private DeviceGc2hContract.View view;

    public DeviceGc2hPresenterModule(DeviceGc2hContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceGc2hContract.View provideExchangeContractView() {
        return view;
    }
}
