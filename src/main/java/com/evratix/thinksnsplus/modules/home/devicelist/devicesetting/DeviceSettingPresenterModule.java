/*
 * Dagger module that keeps the view given at construction and returns that same instance whenever
 * the component needs a DeviceSettingContract.View.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceSettingPresenterModule {
    private DeviceSettingContract.View view;

    public DeviceSettingPresenterModule(DeviceSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceSettingContract.View provideExchangeContractView() {
        return view;
    }
}
