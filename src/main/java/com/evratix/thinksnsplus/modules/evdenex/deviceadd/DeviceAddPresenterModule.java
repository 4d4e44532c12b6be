/*
 * Dagger module that holds the contract view given to its constructor and provides that same
 * instance wherever DeviceAddContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceAddPresenterModule {
    private DeviceAddContract.View view;

    public DeviceAddPresenterModule(DeviceAddContract.View view) {
        this.view = view;
    }
    @Provides
    public DeviceAddContract.View provideExchangeContractView() {
        return view;
    }
}
