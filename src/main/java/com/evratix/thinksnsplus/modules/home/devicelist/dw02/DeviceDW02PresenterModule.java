/*
 * Dagger module that holds the view passed to its constructor and provides that same instance
 * whenever the view is requested.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

import dagger.Provides;

@dagger.Module
public class DeviceDW02PresenterModule {
    private DeviceDW02Contract.View view;

    public DeviceDW02PresenterModule(DeviceDW02Contract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceDW02Contract.View provideExchangeContractView() {
        return this.view;
    }
}
