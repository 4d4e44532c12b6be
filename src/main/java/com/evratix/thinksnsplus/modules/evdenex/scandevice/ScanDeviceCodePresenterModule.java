/*
 * Supplies the scan screen's contract view to the component: the activity passes its fragment in,
 * and provideScanCodeContractView returns that same instance whenever the view is requested.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanDeviceCodePresenterModule {

    private ScanDeviceCodeContract.View mView;

    public ScanDeviceCodePresenterModule(ScanDeviceCodeContract.View view) {
        mView = view;
    }

    @Provides
    public ScanDeviceCodeContract.View provideScanCodeContractView() {
        return mView;
    }
}
