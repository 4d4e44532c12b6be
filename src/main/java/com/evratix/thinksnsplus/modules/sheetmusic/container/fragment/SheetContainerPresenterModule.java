/*
 * Holds the view the fragment passes in and gives it to the injector as the
 * SheetContainerContract.View; every call returns that same instance.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SheetContainerPresenterModule {
    private SheetContainerContract.View view;

    public SheetContainerPresenterModule(SheetContainerContract.View view) {
        this.view = view;
    }

    @Provides
    public SheetContainerContract.View providePurchaseHistoryContractView() {
        return this.view;
    }
}
