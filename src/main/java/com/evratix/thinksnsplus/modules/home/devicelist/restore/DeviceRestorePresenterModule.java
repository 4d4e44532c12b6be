/*
 * Dagger module that keeps the view given to its constructor and provides it wherever
 * DeviceRestoreContract.View is needed, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceRestorePresenterModule {

    private DeviceRestoreContract.View view;

    public DeviceRestorePresenterModule(DeviceRestoreContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceRestoreContract.View provideExchangeContractView() {
        return view;
    }

}
