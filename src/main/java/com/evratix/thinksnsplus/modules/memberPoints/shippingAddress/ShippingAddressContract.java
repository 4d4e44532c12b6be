/*
 * Pairs the shipping-address view and presenter interfaces; both add nothing to the base MVP
 * contracts.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface ShippingAddressContract {
    interface View extends IBaseView<Presenter>{

    }

    interface Presenter extends IBasePresenter{

    }
}
