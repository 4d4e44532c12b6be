/*
 * Pairs the maintenance-detail view with its presenter, and each presenter request has a matching
 * view callback. The warranty lookup answers through onSuccessWarranty, the reminder list through
 * onSuccessRemindList, and the user token through onSuccessUserToken. onErrors carries failure
 * messages.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.modules.maintenance.RemindListBean;

public interface MaintenanceDetailContract {

    public interface View extends IBaseView<Presenter> {

        /**
         * 保修结果
         * @param bean
         */
        void onSuccessWarranty(String bean);

        /**
         * 消息
         * @param bean
         */
        void onSuccessRemindList(RemindListBean bean);

        /**
         * 用户token
         * @param bean
         */
        void onSuccessUserToken(UserTokenBean bean);

        void onErrors(String msg);
    }

    /**
     * MaintenanceDetailFragment calls getWarrantyResult with the card's id as the bar code. It
     * calls getUserToken when IM is not yet logged in.
     */
    public interface Presenter extends IBaseTouristPresenter {

        /**
         * 获取是否保修
         *
         * @param barCode
         */
        void getWarrantyResult(String barCode);

        /**
         * 消息
         */
        void getRemindList();

        /**
         * 用户token
         */
        void getUserToken();
    }

}
