/*
 * Dagger module that keeps the view given at construction and returns that same instance wherever
 * the contract's View is requested.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

import dagger.Module;
import dagger.Provides;

@Module
public class StartHomeAdvertPresenterModule {

    private StartHomeAdvertContract.View view;

    public StartHomeAdvertPresenterModule(StartHomeAdvertContract.View view) {
        this.view = view;
    }

    @Provides
    public StartHomeAdvertContract.View provideExchangeContractView() {
        return view;
    }
}
