/*
 * Drives the membership renewal screen: it loads the VIP config, creates a paid order through
 * Alipay or WeChat, and confirms the payment with checkPay. The Alipay path runs in one chain: it
 * fetches the order, opens PayTask on the fragment's activity, and when the status is "9000"
 * passes the order id on to checkPay. The WeChat path only sends the payment request. Its outcome
 * arrives later as an "event_wx_pay_result" event, and wxPayResult then calls checkPay with the id
 * saved in order_id.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.vip.CheckPayBean;
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;

import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RenewPresenter extends AppBasePresenter<RenewContract.View>
        implements RenewContract.Presenter {
    /**
     * Set only when a WeChat order is created and read only in wxPayResult, so it holds the most
     * recent WeChat order; it is 0 before any order exists.
     */
    private int order_id;
    @Inject
    public RenewPresenter(RenewContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkPay(String orderId){
        addSubscrebe(mSystemRepository.checkPay(orderId)
                .subscribe(new BaseSubscribeForV2<CheckPayBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(CheckPayBean data) {
                        if (data.isStatus()) {
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.pay_success));
                            mRootView.onOpenSuccess();
                        }
                    }
                }));
    }
    
    @Override
    public void getVipConfig() {
        addSubscrebe(mSystemRepository.getVipConfig().subscribe(new BaseSubscribeForV2<VipConfigBean>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onerror();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onerror();
            }

            @Override
            public void onSuccess(VipConfigBean data) {
                mRootView.getVipConfigSuccess(data);
            }
        }));
    }

    @Override
    public void goPayWithAlipay(String payPwd, int payType) {
        mSystemRepository.getAlipayVipPayOrder(1,payType, payPwd)
                .flatMap(new Func1<VipAlipayPayOrderBean, Observable<String>>() {
                    @Override
                    public Observable<String> call(VipAlipayPayOrderBean vipAlipayPayOrderBean) {
                        String alipayData = vipAlipayPayOrderBean.getPay_data();
                        // The Alipay task needs the hosting activity, so mRootView is cast to
                        // RenewFragment here; any other view implementation would fail this cast.
                        PayTask alipay = new PayTask(((RenewFragment)mRootView).getActivity());
                        // payV2 returns only after the user leaves the payment UI, and gives back
                        // its result as a map; true asks the SDK to show its loading indicator.
                        Map<String, String> result = alipay.payV2(alipayData, true);
                        // Only the status string "9000" counts as paid. A map holding
                        // {resultStatus: "9000"} yields the order id as a string. Any other
                        // status, including a missing key, becomes an IllegalArgumentException
                        // carrying the memo text.
                        if ("9000".equals(result.get("resultStatus"))) {
                            return Observable.just(String.valueOf(vipAlipayPayOrderBean.getId()));
                        } else {
                            return Observable.error(new IllegalArgumentException(result.get("memo")));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<String>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(String id) {
                        // The id is the order id produced in the flatMap; checkPay confirms the
                        // payment with the server before the view is told it succeeded.
                        checkPay(id);
                    }
                })
        ;
    }
    
    @Override
    public void goPayWithWechat(String payPwd, int payType) {
        addSubscrebe(mSystemRepository.getWechatVipPayOrder(1,payType, payPwd)
                .subscribe(new BaseSubscribeForV2<VipWechatPayOrderBean>() {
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

                    @Override
                    public void onSuccess(VipWechatPayOrderBean data) {
                        // The order id is stored before the request is sent so that wxPayResult
                        // can check this order when the result event arrives.
                        order_id = data.getId();
                        WXPayInfo wxPayInfo = data.getPay_data();
                        // The API is created and registered with the configured app id before
                        // sendReq. appId also comes from config, while every other PayReq field is
                        // copied from the server's pay data.
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                        msgApi.registerApp(UmengConfig.WEIXIN_APPID);
                        PayReq request = new PayReq();
                        request.appId = UmengConfig.WEIXIN_APPID;

                        request.partnerId = wxPayInfo.getPartnerid();
                        request.prepayId = wxPayInfo.getPrepayid();
                        request.packageValue = wxPayInfo.getPackagestr();
                        request.nonceStr = wxPayInfo.getNoncestr();
                        request.timeStamp = wxPayInfo.getTimestamp();
                        request.sign = wxPayInfo.getSign();
                        // sendReq only launches WeChat; the payment outcome comes back through the
                        // event handled by wxPayResult.
                        msgApi.sendReq(request);
                    }
                }));
    }
    
    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult result) {
        int errorCode = result.getCode();
        switch (errorCode) {
            case 0: // 微信支付结果： 0 支付成功
                // 支付成功后查询支付结果是否已经付款
                checkPay(String.valueOf(order_id));

                break;
            case -2:
                // 支付已取消
                mRootView.showSnackSuccessMessage("支付已取消");
                break;
            default:
                mRootView.dismissSnackBar();
                break;
        }
    }
    
    /**
     * wxPayResult depends on receiving "event_wx_pay_result" events, so this presenter declares
     * that it uses the event bus.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
