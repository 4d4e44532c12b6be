/*
 * Holds the screen's view, given at construction, and supplies it to the component as the
 * SureAddressContract.View the presenter needs. The stored reference is returned as it is; if it
 * is null, the factory's null check rejects it.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress;

import dagger.Module;
import dagger.Provides;

@Module
public class SureAddressPresenterModule {

    private SureAddressContract.View view;

    public SureAddressPresenterModule(SureAddressContract.View view) {
        this.view = view;
    }

    @Provides
    public SureAddressContract.View provideExchangeContractView() {
        return view;
    }
}
