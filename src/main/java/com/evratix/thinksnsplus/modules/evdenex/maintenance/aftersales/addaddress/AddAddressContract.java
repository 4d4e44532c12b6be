/*
 * MVP contract for the screen: the presenter declares address, pickup-time, cancel and update
 * requests, and the view declares success callbacks plus onErrors for an error message.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.PickupTimeBean;

import java.util.List;

public interface AddAddressContract {
    /**
     * Success callbacks differ by payload: an AfterScalesBean, a PickupTimeBean list, or a plain
     * Object for cancel and update.
     */
    interface View extends IBaseView<Presenter> {
        void onSucess(AfterScalesBean bean);

        void onErrors(String error);

        void onSuccessTime(List<PickupTimeBean> list);

        void onSuccessCancel(Object object);

        void onSucessUpdata(Object object);
    }

    interface Presenter extends IBaseTouristPresenter {
        void addAddress(String consignee, String mobile, String province, String city, String address, int id1, int id2, String remark, String id);

        void pickupTimes();

        void cancelOrder(String id);

        /**
         * Unlike addAddress, it takes no ids or remark, only the contact and location fields.
         */
        void updataAddress(String consignee, String mobile, String province, String city, String address);
    }
}
