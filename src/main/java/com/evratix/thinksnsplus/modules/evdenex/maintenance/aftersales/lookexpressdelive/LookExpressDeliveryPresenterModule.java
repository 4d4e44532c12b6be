/*
 * Dagger module that keeps the view passed to its constructor and supplies it wherever
 * LookExpressDeliveryContract.View is injected, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import dagger.Module;
import dagger.Provides;

@Module
public class LookExpressDeliveryPresenterModule {

    private LookExpressDeliveryContract.View view;

    public LookExpressDeliveryPresenterModule(LookExpressDeliveryContract.View view) {
        this.view=view;
    }

    @Provides
    public LookExpressDeliveryContract.View provideExchangeContractView() {
        return view;
    }
}
