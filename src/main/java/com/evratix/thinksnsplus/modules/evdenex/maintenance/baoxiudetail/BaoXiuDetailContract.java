/*
 * Pairs the view and presenter of the warranty card detail screen. Each presenter request (card
 * detail by id, service introduction, service rights) has a matching view callback that receives
 * its result, while onErrors carries a failure message.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.maintenance.RemindListBean;

public interface BaoXiuDetailContract {

    interface View extends IBaseView<Presenter>{
        void onSucess(MaintenanceBean myaftersAlesListBean);

        void onErrors(String msg);

        void onSuccessServiceIntroduce(RemindListBean remindListBean);

        void onSuccessServiceRights(RemindListBean remindListBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getWarrantyCardDetail(String id);

        void getServiceIntroduce();

        void getServiceRights();
    }
}
