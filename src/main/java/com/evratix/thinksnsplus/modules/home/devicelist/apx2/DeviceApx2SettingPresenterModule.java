/*
 * Holds the view passed at construction and returns that same instance whenever the component asks
 * for the contract view.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceApx2SettingPresenterModule {

    private DeviceApx2SettingContract.View view;

    public DeviceApx2SettingPresenterModule(DeviceApx2SettingContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceApx2SettingContract.View provideExchangeContractView() {
        return view;
    }
}
