package com.evratix.thinksnsplus.modules.advertisingspace;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view passed in at construction wherever StartAdvertContract.View is injected.
 */
@Module
public class StartAdvertPresenterModule {
    private StartAdvertContract.View view;

    public StartAdvertPresenterModule(StartAdvertContract.View view) {
        this.view = view;
    }

    @Provides
    public StartAdvertContract.View provideExchangeContractView() {
        return view;
    }
}
