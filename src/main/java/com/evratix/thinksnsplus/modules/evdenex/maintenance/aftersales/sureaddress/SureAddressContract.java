/*
 * Defines the contract between the confirm-address screen and its presenter. The presenter
 * confirms the service for an order and loads order details, and the view receives a confirm
 * result, an error message or the refreshed order.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

public interface SureAddressContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(Object object);

        void onErrors(String object);

        void onSuccess(AfterScalesBean bean);
    }

    interface Presenter extends IBaseTouristPresenter {
        void confirmService(String erderId);

        void orderDetail(String id);
    }
}
