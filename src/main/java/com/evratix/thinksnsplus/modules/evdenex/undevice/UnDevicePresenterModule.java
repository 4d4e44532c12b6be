/*
 * Dagger module that keeps the view passed to its constructor and returns that same instance
 * whenever the contract view is requested.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

import dagger.Module;
import dagger.Provides;

@Module
public class UnDevicePresenterModule {
    private UnDeviceContract.View view;

    public UnDevicePresenterModule(UnDeviceContract.View view) {
        this.view = view;
    }

    @Provides
    public UnDeviceContract.View provideExchangeContractView() {
        return view;
    }
}
