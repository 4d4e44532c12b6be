/*
 * Pairs the pay detail view and presenter: orderDetail answers through onSuccess or onErrors, and
 * getUserToken answers through onSuccessUserToken.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

public interface PayDetailContract {

    interface View extends IBaseView<Presenter> {
        void onSuccess(AfterScalesBean tokenBean);

        void onErrors(String msg);
        void onSuccessUserToken(UserTokenBean bean);
    }


    interface Presenter extends IBaseTouristPresenter {
        void orderDetail(String id);
        void getUserToken();
    }

}
