/*
 * Dagger module that holds the view given at construction and returns that same instance wherever
 * the contract View is injected.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceivingExpressDeliveryPresenterModule {
    private ReceivingExpressDeliveryContract.View view;

    public ReceivingExpressDeliveryPresenterModule(ReceivingExpressDeliveryContract.View view) {
        this.view = view;
    }

    @Provides
    public ReceivingExpressDeliveryContract.View provideExchangeContractView() {
        return view;
    }
}
