/*
 * Declares the requests the express-info presenter accepts and the callbacks through which it
 * reports results and error messages back to the view.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.KDNiaoBean;

import java.util.List;

/**
 * 售后-快递信息: courier track and route map of a returned order, and changing its express numbers.
 */
public interface LookExpressDeliveryContract {
    interface View extends IBaseView<LookExpressDeliveryContract.Presenter> {
        void onFailure(String message);

        void onErrors(String message);

        void onSuccessMap(KDNiaoBean kdNiaoBean);

        void onSuccessModifyCode(AfterScalesBean data);

        void onSuccessUserToken(UserTokenBean data);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getExpressMap(String shipperCode, String logisticCode, String phoneNumber);

        void getUserToken();

        /**
         * id names the after-sales record, and the list holds the express numbers to store for it.
         */
        void modifyExpressCode(String id, List<String> kdcodeList);
    }
}
