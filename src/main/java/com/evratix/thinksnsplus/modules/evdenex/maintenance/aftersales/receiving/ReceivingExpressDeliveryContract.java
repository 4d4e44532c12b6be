/*
 * Pairs the view and presenter roles of the receiving screen. The presenter offers three requests:
 * confirm receipt by after-sale id, fetch the express map from three codes, and get the user
 * token. The view supplies success and error callbacks for the results.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.KDNiaoBean;

public interface ReceivingExpressDeliveryContract {
    interface View extends IBaseView<ReceivingExpressDeliveryContract.Presenter> {
        void onSuccessSure(Object o);

        void onErrors(String msg);

        void onSuccessMap(KDNiaoBean o);

        void onSuccessUserToken(UserTokenBean o);

        void onErrorsMap(String msg);
    }

    interface Presenter extends IBaseTouristPresenter {
        void confirmReceipt(String afteSaleId);

        /**
         * All three arguments are plain strings matched by position, so callers must keep the
         * order logisticCode, orderCode, shipperCode.
         */
        void getExpressMap(String logisticCode,String orderCode,String shipperCode);

        void getUserToken();
    }
}
