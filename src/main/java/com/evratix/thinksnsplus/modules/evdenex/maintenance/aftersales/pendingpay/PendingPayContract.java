/*
 * Pairs the pending-pay view with its presenter. The presenter starts regular, Alipay or
 * zero-amount payments, checks payment status, and fetches an IM user token. Results come back
 * through the view's error, payment success, zero-payment success and token callbacks.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import android.app.Activity;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;

public interface PendingPayContract {
    interface View extends IBaseView<Presenter> {

        void onErrors(String errorMsg);

        void onOpenSuccess();

        void onSuccessPayZero();

        void onSuccessUserToken(UserTokenBean userTokenBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        void payService(String orderId, String payType);

        void aliPayService(String orderId, String payType, Activity activity);

        void checkPay(String orderId);

        void zeroPayService(String orderId, String payType);

        void getUserToken();

        void goPayWithWechat(String orderNum, int flag);
    }
}
