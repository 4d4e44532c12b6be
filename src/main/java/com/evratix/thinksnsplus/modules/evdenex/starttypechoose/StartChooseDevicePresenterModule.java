/*
 * Dagger module that hands the view given at construction to the graph, so the presenter is bound
 * to that exact view instance.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import dagger.Module;
import dagger.Provides;

@Module
public class StartChooseDevicePresenterModule {
    private StartChooseDeviceContract.View view;
    public StartChooseDevicePresenterModule(StartChooseDeviceContract.View view) {
        this.view=view;
    }
    @Provides
    public StartChooseDeviceContract.View provideExchangeContractView() {
        return this.view;
    }
}
