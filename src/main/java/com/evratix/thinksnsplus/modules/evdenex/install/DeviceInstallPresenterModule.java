/*
 * Supplies the contract view to the component. It returns the exact object passed to its
 * constructor, which the activity sets to its container fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.install;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceInstallPresenterModule {

    private DeviceInstallContract.View view;

    public DeviceInstallPresenterModule(DeviceInstallContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceInstallContract.View provideExchangeContractView() {
        return view;
    }
}
