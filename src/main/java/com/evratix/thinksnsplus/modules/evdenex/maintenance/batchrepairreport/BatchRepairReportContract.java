/*
 * Pairs the screen's view and presenter interfaces: each presenter call starts one request whose
 * result comes back through a matching view callback.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.afterscales.ChooseContanctsBean;
import com.evratix.thinksnsplus.data.beans.afterscales.CommitBatchBean;
import com.evratix.thinksnsplus.modules.maintenance.AddressListData;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

public interface BatchRepairReportContract {
    interface View extends IBaseView<BatchRepairReportContract.Presenter> {

        void onErrors(String message);

        void onSucess(Object data);

        void onSucessChoose(ChooseContanctsBean bean);
        void onSuccessAddressList(AddressListData data);
        void onSuccessCard(MaintenanceBean rs);
    }

    /**
     * In the presenter shown, batchOrderList answers through onSucess, chooseContactsList through
     * onSucessChoose, getAddressList through onSuccessAddressList and getStoreWarrantyCard through
     * onSuccessCard, while every onFailure goes to onErrors.
     */
    interface  Presenter extends IBaseTouristPresenter {

        void batchOrderList(CommitBatchBean bean);

        void chooseContactsList();
        void getAddressList();
        void getStoreWarrantyCard();
    }
}
