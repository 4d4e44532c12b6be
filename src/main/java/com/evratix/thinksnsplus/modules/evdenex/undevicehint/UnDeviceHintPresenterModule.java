/*
 * A Dagger module that supplies the view given to its constructor wherever
 * UnDeviceHintContract.View is injected, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import dagger.Module;
import dagger.Provides;

@Module
public class UnDeviceHintPresenterModule {
    private UnDeviceHintContract.View view;

    public UnDeviceHintPresenterModule(UnDeviceHintContract.View view) {
        this.view = view;
    }

    @Provides
    public UnDeviceHintContract.View provideExchangeContractView() {
        return view;
    }
}
