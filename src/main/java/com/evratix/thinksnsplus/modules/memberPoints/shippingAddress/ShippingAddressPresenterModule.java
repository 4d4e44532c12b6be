/*
 * Holds the screen's view and supplies it to Dagger. Whatever view it was given, null included, is
 * returned unchanged.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import dagger.Module;
import dagger.Provides;

@Module
public class ShippingAddressPresenterModule {
    private ShippingAddressContract.View view;

    public ShippingAddressPresenterModule(ShippingAddressContract.View view) {
        this.view = view;
    }

    @Provides
    public ShippingAddressContract.View provideShippingAddressContractView() {
        return view;
    }
}
