/*
 * Defines the two sides of the edit-batch screen. The Presenter starts requests, and the View
 * receives each result through a method named after the request.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.afterscales.CommitBatchBean;
import com.evratix.thinksnsplus.modules.maintenance.AddressListData;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

public interface EditBatchContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Receives failures from every request. The text can be a server message or an exception
         * message, and the latter may be null.
         */
        void onErrors(String errors);

        void onSucess(Object data);

        void onSuccessAddressList(AddressListData addressListdata);

        void onSuccessCard(MaintenanceBean dataBean);

        void onSuccessCancel(Object objects);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Both submit methods take a CommitBatchBean, and both answer through onSucess or
         * onErrors, so the view cannot tell them apart by callback alone.
         */
        void batchOrderList(CommitBatchBean commitFaultBean);

        void batchUpdateOrderList(CommitBatchBean commitFaultBean);

        void getAddressList();

        void getStoreWarrantyCard();

        void cancelOrder(String orderId);
    }
}
