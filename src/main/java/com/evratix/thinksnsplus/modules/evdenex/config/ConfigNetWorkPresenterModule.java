/*
 * Dagger module that exposes the view given at construction to the graph as
 * ConfigNetWorkContract.View, which the presenter's constructor receives.
 */
package com.evratix.thinksnsplus.modules.evdenex.config;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfigNetWorkPresenterModule {


    /**
     * Set once in the constructor and returned by every provide call.
     */
    private ConfigNetWorkContract.View view;

    public ConfigNetWorkPresenterModule(ConfigNetWorkContract.View view) {
        this.view = view;
    }

    @Provides
    public ConfigNetWorkContract.View provideExchangeContractView() {
        return view;
    }
}
