/*
 * Connects the after-sales list view and its presenter: getStoreWarrantyCard reports back through
 * onSuccessCard with the card data or through onErrors with a message.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

import java.util.List;

public interface AftersalesListContract {
    interface View extends IBaseView<Presenter>{

        void onSucess(List<TiXianBean> tiXianBeans);


        void onErrors(String errorMsg);

        void onSuccessCard(MaintenanceBean card);
    }

    interface Presenter extends IBaseTouristPresenter{

        /**
         * 获取批量维修卡信息
         */
        void getStoreWarrantyCard();
    }
}
