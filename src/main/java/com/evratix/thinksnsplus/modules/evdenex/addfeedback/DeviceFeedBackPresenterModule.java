/*
 * Dagger module that keeps the view given to its constructor and supplies it to the graph as the
 * contract's view.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceFeedBackPresenterModule {

    private DeviceFeedBackContract.View view;

    public DeviceFeedBackPresenterModule(DeviceFeedBackContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceFeedBackContract.View provideExchangeContractView() {
        return view;
    }
}
