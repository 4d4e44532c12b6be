/*
 * Shipping-address presenter that Dagger builds through its @Inject constructor, handing the view
 * to AppBasePresenter; it adds no behaviour of its own.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class ShippingAddressPresenter extends AppBasePresenter<ShippingAddressContract.View> implements ShippingAddressContract.Presenter{

    @Inject
    public ShippingAddressPresenter(ShippingAddressContract.View rootView) {
        super(rootView);
    }
}
