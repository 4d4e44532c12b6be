/*
 * Drives payment for an after-sales order: it asks the repository for payment parameters, hands
 * them to the WeChat or Alipay SDK and reports the outcome to the view. A WeChat payment finishes
 * outside this call, so its result arrives later through the event bus in wxPayResult. An Alipay
 * payment runs on a worker thread and posts its result back to the UI thread. checkPay lets the
 * view confirm a trade number's status separately, and aliPayService expects mRootView to be a
 * PendingPayFragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.afterscales.PayBean;
import com.evratix.thinksnsplus.data.beans.afterscales.WXAfterPayInfo;
import com.evratix.thinksnsplus.data.beans.vip.CheckPayBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

public class PendingPayPresenter extends AppBasePresenter<PendingPayContract.View>
        implements PendingPayContract.Presenter {

    /**
     * mContext and the repository are filled by PendingPayPresenter_MembersInjector only after
     * this constructor returns, so they must not be used here.
     */
    @Inject
    public PendingPayPresenter(PendingPayContract.View rootView) {
        super(rootView);
    }

    @Override
    public void goPayWithWechat(String after_sales_id, int payType) {
        // Requests a WeChat order with a fixed first argument of 1, the given payType and
        // after_sales_id. Each PayReq field is copied from the server's pay_data, and only appId
        // comes from local config, so the app does no signing of its own.
        addSubscrebe(mSystemRepository.getWechatVipPayOrder(1, payType, after_sales_id)
                .subscribe(new BaseSubscribeForV2<VipWechatPayOrderBean>() {
                    @Override
                    public void onSuccess(VipWechatPayOrderBean data) {
                        WXPayInfo wXPayInfo = data.getPay_data();
                        // The API object is created and registered with the app id on every call,
                        // just before sendReq launches WeChat. The outcome comes back later
                        // through wxPayResult, not through this subscriber.
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                        api.registerApp(UmengConfig.WEIXIN_APPID);
                        PayReq request = new PayReq();
                        request.appId = UmengConfig.WEIXIN_APPID;
                        request.partnerId = wXPayInfo.getPartnerid();
                        request.prepayId = wXPayInfo.getPrepayid();
                        request.packageValue = wXPayInfo.getPackagestr();
                        request.nonceStr = wXPayInfo.getNoncestr();
                        request.timeStamp = wXPayInfo.getTimestamp();
                        request.sign = wXPayInfo.getSign();
                        api.sendReq(request);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        showErrorTip(throwable);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void checkPay(String trade_no) {
        // Asks the server whether trade_no was paid. A true status shows the success message and
        // calls onOpenSuccess; any other status only shows a short toast. Network errors and
        // server errors go to the view instead.
        addSubscrebe(mSystemRepository.checkPay(trade_no)
                .subscribe(new BaseSubscribeForV2<CheckPayBean>() {
                    @Override
                    public void onSuccess(CheckPayBean data) {
                        if (data.isStatus()) {
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.pay_success));
                            mRootView.onOpenSuccess();
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        showErrorTip(throwable);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void aliPayService(String oid, String payment, Activity currentAct) {
        // Wraps payment under type "5" and serialises it with Gson into a JSON request body that
        // is posted for order oid. payService and zeroPayService build the same body.
        PayBean payBean = new PayBean();
        payBean.setType("5");
        PayBean.DataBean data = new PayBean.DataBean();
        data.setPayment(payment);
        payBean.setData(data);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(payBean), MediaType.parse("application/json;charset=UTF-8"));
        mSystemRepository.afterPayInfoObservable(requestBody, oid)
                .subscribe(new BaseSubscribeForV2<WXAfterPayInfo>() {
                    @Override
                    public void onSuccess(WXAfterPayInfo wxAfterPayInfo) {
                        // The activity is read only once the order string has arrived; if the
                        // fragment is detached by then, the payment is dropped without any
                        // message.
                        final Activity activity = ((PendingPayFragment) mRootView).getActivity();
                        if (activity == null) {
                            return;
                        }

                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                String orderInfo = wxAfterPayInfo.getData();
                                // Uses the activity taken from the PendingPayFragment before the
                                // payment started.
                                PayTask alipay = new PayTask(activity);
                                // payV2 blocks until the Alipay payment flow ends, which is why
                                // this whole runnable runs on the separate thread started below.
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Log.i("msp", result.toString());
                                // Toasts and view callbacks have to run on the main thread, so the
                                // result is handed back through the activity captured earlier.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only resultStatus "9000" counts as success. Any other
                                        // status shows the SDK's memo text and leaves the view as
                                        // it was.
                                        if ("9000".equals(result.get("resultStatus"))) {
                                            ToastUtils.showShort("支付成功");
                                            // The screen may have been left while paying.
                                            if (((PendingPayFragment) mRootView).getActivity() != null) {
                                                mRootView.onOpenSuccess();
                                            }
                                        } else {
                                            ToastUtils.showShort(result.get("memo"));
                                        }
                                    }
                                });
                            }
                        };

                        // 在子线程中调用支付
                        Thread payThread = new Thread(payRunnable);
                        // A new thread is started for each payment. Nothing here joins or stops
                        // it, so it runs on even if the user leaves the screen.
                        payThread.start();


                    }

                    // Errors here go to onErrors, unlike the WeChat-order and checkPay calls,
                    // which use the snackbar.
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                });
    }

    @Override
    public void payService(String oid, String payment) {
        PayBean payBean = new PayBean();
        payBean.setType("5");
        PayBean.DataBean data = new PayBean.DataBean();
        data.setPayment(payment);
        payBean.setData(data);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(payBean), MediaType.parse("application/json;charset=UTF-8"));
        // Posts the same body as aliPayService, but in this case the response itself carries the
        // WeChat parameters. A null response is ignored, so nothing is launched and the view is
        // not told.
        mSystemRepository.afterPayInfoObservable(requestBody, oid)
                .subscribe(new BaseSubscribeForV2<WXAfterPayInfo>() {
                    @Override
                    public void onSuccess(WXAfterPayInfo wxAfterPayInfo) {

                        if (wxAfterPayInfo != null) {
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                            api.registerApp(UmengConfig.WEIXIN_APPID);

                            PayReq request = new PayReq();
                            request.appId = UmengConfig.WEIXIN_APPID;
                            request.partnerId = wxAfterPayInfo.getPartnerid();
                            request.prepayId = wxAfterPayInfo.getPrepayid();
                            request.packageValue = wxAfterPayInfo.getPackagestr();
                            request.nonceStr = wxAfterPayInfo.getNoncestr();
                            request.timeStamp = wxAfterPayInfo.getTimestamp();
                            request.sign = wxAfterPayInfo.getSign();
                            api.sendReq(request);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                });
    }

    @Override
    public void zeroPayService(String oid, String payment) {
        PayBean payBean = new PayBean();
        payBean.setType("5");
        PayBean.DataBean data = new PayBean.DataBean();
        data.setPayment(payment);
        payBean.setData(data);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(payBean), MediaType.parse("application/json;charset=UTF-8"));
        // Sends the same request as payService and calls onSuccessPayZero on any successful
        // response, without reading it. Only onSuccess is overridden, so errors get nothing beyond
        // the base subscriber's handling.
        mSystemRepository.afterPayInfoObservable(requestBody, oid)
                .subscribe(new BaseSubscribeForV2<WXAfterPayInfo>() {
                    @Override
                    public void onSuccess(WXAfterPayInfo wxAfterPayInfo) {
                        mRootView.onSuccessPayZero();
                    }
                });
    }

    /**
     * Receives WeChat results posted under the tag event_wx_pay_result; it relies on useEventBus
     * returning true. Code 0 shows success and calls onOpenSuccess, and -2 shows a message without
     * calling it. Any other code only dismisses the snackbar, and no error callback runs.
     */
    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult wxPayResult) {
        switch (wxPayResult.getCode()) {
            case -2:
                mRootView.showSnackSuccessMessage("支付已取消");
                break;
            case 0:
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.pay_success));
                mRootView.onOpenSuccess();
                break;
            default:
                mRootView.dismissSnackBar();
                break;
        }
    }

    @Override
    public void getUserToken() {
        // Passes the token bean straight to the view; errors get only the base subscriber's
        // handling.
        mSystemRepository.getUserToken()
                .subscribe(new BaseSubscribeForV2<UserTokenBean>() {
                    @Override
                    public void onSuccess(UserTokenBean data) {
                        mRootView.onSuccessUserToken(data);
                    }
                });
    }

    /**
     * wxPayResult is delivered only while this returns true.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
