/*
 * Dagger module that keeps the view passed to its constructor and supplies it wherever
 * EvdeNexContract.View is injected, including the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import dagger.Module;
import dagger.Provides;

@Module
public class EvdeNexPresenterModule {

    private EvdeNexContract.View view ;

    public EvdeNexPresenterModule(EvdeNexContract.View view) {
        this.view = view;
    }

    @Provides
    public EvdeNexContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
