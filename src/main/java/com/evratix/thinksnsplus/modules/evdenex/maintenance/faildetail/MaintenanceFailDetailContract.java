/*
 * Defines the view and presenter roles for the failure detail screen. The presenter declares
 * requests for the remind list, a user token and a warranty result by key. The view declares the
 * callbacks that receive those results or an error message.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.modules.maintenance.RemindListBean;

public interface MaintenanceFailDetailContract {
    interface View extends IBaseView<MaintenanceFailDetailContract.Presenter> {
        void onSuccessRemindList(RemindListBean data);

        void onSuccessUserToken(UserTokenBean bean);

        void onErrors(String errorMsg);

        void onSuccessWarranty(String result);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getRemindList();

        void getUserToken();

        void getWarrantyResult(String key);
    }
}
