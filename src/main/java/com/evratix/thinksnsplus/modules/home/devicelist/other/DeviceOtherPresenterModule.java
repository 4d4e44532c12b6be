/*
 * Dagger module holding the view given to its constructor and supplying that same reference
 * wherever the contract view is needed.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceOtherPresenterModule {

    private DeviceOtherContract.View view;

    public DeviceOtherPresenterModule(DeviceOtherContract.View view) {
        this.view = view;
    }

    /**
     * 供给view
     */
    @Provides
    public DeviceOtherContract.View provideExchangeContractView() {
        return view;
    }
}
