/*
 * Holds the view given at construction and supplies it to the injection graph as the contract's
 * view, so the presenter receives that exact object.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad;

import dagger.Module;
import dagger.Provides;

@Module
public class Apx2PADPresenterModule {

    private Apx2PADContract.View view;

    public Apx2PADPresenterModule(Apx2PADContract.View view) {
        this.view = view;
    }
    @Provides
    public Apx2PADContract.View providePurchaseHistoryContractView() {
        return this.view;
    }
}
