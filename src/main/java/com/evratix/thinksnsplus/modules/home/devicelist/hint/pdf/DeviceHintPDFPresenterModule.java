/*
 * Holds the view passed in by the activity and returns that same instance whenever the component
 * needs a DeviceHintPDFContract.View.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceHintPDFPresenterModule {
    private DeviceHintPDFContract.View view;

    public DeviceHintPDFPresenterModule(DeviceHintPDFContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceHintPDFContract.View provideExchangeContractView() {
        return view;
    }
}
