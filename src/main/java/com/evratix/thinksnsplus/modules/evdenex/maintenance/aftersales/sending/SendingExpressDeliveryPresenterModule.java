/*
 * Holds the view given at construction and supplies that same instance whenever the graph needs a
 * SendingExpressDeliveryContract.View.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

import dagger.Module;
import dagger.Provides;

@Module
public class SendingExpressDeliveryPresenterModule {

    private SendingExpressDeliveryContract.View view;

    public SendingExpressDeliveryPresenterModule(SendingExpressDeliveryContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view as is, including null if null was passed in.
     */
    @Provides
    public SendingExpressDeliveryContract.View provideExchangeContractView(){
        return view;
    }
}
