/*
 * Holds the screen's view and hands it to Dagger as the PendingPayContract.View that
 * PendingPayPresenter's constructor receives.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import dagger.Module;
import dagger.Provides;

@Module
public class PendingPayPresenterModule {
    private PendingPayContract.View view;

    public PendingPayPresenterModule(PendingPayContract.View view) {
        this.view = view;
    }

    @Provides
    public PendingPayContract.View provideExchangeContractView() {
        return view;
    }

}
