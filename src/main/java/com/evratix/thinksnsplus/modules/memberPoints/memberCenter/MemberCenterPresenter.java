/*
 * Drives the member center screen: it loads the current user, the VIP price configuration and the
 * membership state, and reports each outcome to the view. Buying a plan takes one of two routes.
 * With Alipay, the order is created, paid inside the flatMap through PayTask, then confirmed with
 * checkPay, which on success also reloads the user. With WeChat, the order's pay data is handed to
 * the WeChat app, and the result returns later as an event-bus event handled by wxPayResult, which
 * is why useEventBus returns true.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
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

/**
 * @Describe 会员中心
 */
public class MemberCenterPresenter extends AppBasePresenter<MemberCenterContract.View>
        implements MemberCenterContract.Presenter {

    @Inject
    public MemberCenterPresenter(MemberCenterContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getMember() {
        mSystemRepository.getMember().subscribe(new BaseSubscribeForV2<Object>() {



            @Override
            public void onSuccess(Object data) {



                // The response body is ignored; only the fact that the call succeeded reaches the
                // view.
                mRootView.getmembered();
            }

            @Override
            public void onFailure(String message, int code) {
                // Failure and exception both call super first, so the base subscriber's own
                // handling runs before the view's getMemberedError.
                super.onFailure(message, code);
                mRootView.getMemberedError();
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.getMemberedError();
            }
        });
    }

    @Override
    public void getUserInfo() {
        // Only success is forwarded to the view; failures fall through to BaseSubscribeForV2's
        // default handling. checkPay also calls this after a confirmed payment.
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.userInfo(data);
                    }
                }));

    }

    @Override
    public void getVipConfig() {
        addSubscrebe(mSystemRepository.getVipConfig().subscribe(new BaseSubscribeForV2<VipConfigBean>() {

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // Both failure paths end in onerror, so the view gets the same callback whether
                // the server rejected the request or the call threw.
                mRootView.onerror();
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onerror();
            }

            @Override
            public void onSuccess(VipConfigBean data) {
                mRootView.getVipConfigSuccess(data);
            }
        }));
    }
    private String order_id;

    @Override
    public void goPayWithAlipay(String payPassword, int vipId) {
          addSubscrebe(mSystemRepository.getAlipayVipPayOrder(1, vipId, payPassword)
                .flatMap(vipAlipayPayOrderBean -> {
                    String orderInfo = vipAlipayPayOrderBean.getPay_data();
                    // mRootView must be a MemberCenterFragment here. Any other view implementation
                    // makes the cast throw ClassCastException inside the stream, which RxJava
                    // delivers to onException.
                    PayTask task = new PayTask(((MemberCenterFragment) mRootView).getActivity());
                    // payV2 blocks until the Alipay flow ends and returns its result map. It runs
                    // on whatever thread the order observable emits on; only the steps after
                    // observeOn move to the main thread.
                    Map<String, String> result = task.payV2(orderInfo, true);
                    String status = result.get("resultStatus");
                    //返回成功后掉checkPay
                    if (TextUtils.equals("9000", status)) {
                        // The order id is emitted as a String so onSuccess can hand it straight to
                        // checkPay. Any other status, including a missing one, becomes an error
                        // carrying the result's memo text.
                        return Observable.just(String.valueOf(vipAlipayPayOrderBean.getId()));
                    } else {
                        return Observable.error(new IllegalArgumentException(result.get("memo")));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<String>() {



                    @Override
                    public void onSuccess(String data) {
                        // The payment is shown as successful only after the server confirms it
                        // through checkPay.
                        checkPay(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        showErrorTip(throwable);
                    }
                }));

    }
    @Override
    public void checkPay(String order_id) {
        addSubscrebe(mSystemRepository.checkPay(order_id)
                .subscribe(new BaseSubscribeForV2<CheckPayBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        showErrorTip(throwable);
                    }

                    @Override
                    public void onSuccess(CheckPayBean data) {
                        // A false status only shows a short toast, and onOpenSuccess is not
                        // called.
                        if (data.isStatus()) {
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.pay_success));
                            mRootView.onOpenSuccess();
                            // Reloads the current user, which getUserInfo passes to the view's
                            // userInfo callback.
                            getUserInfo();

                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                    }
                }));
    }

    @Override
    public void goPayWithWechat(String payPassword, int vipId) {
         addSubscrebe(mSystemRepository.getWechatVipPayOrder(1, vipId, payPassword)
                .subscribe(new BaseSubscribeForV2<VipWechatPayOrderBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        showErrorTip(throwable);
                    }

                    @Override
                    public void onSuccess(VipWechatPayOrderBean data) {
                        WXPayInfo wxPayInfo = data.getPay_data();
                        // The API is created and registered with the same app id that goes into
                        // the request. sendReq only hands the request to WeChat; the outcome
                        // arrives later in wxPayResult, not here.
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                        wxApi.registerApp(UmengConfig.WEIXIN_APPID);
                        PayReq request = new PayReq();
                        request.appId = UmengConfig.WEIXIN_APPID;
                        request.partnerId = wxPayInfo.getPartnerid();
                        request.prepayId = wxPayInfo.getPrepayid();
                        request.packageValue = wxPayInfo.getPackagestr();
                        request.nonceStr = wxPayInfo.getNoncestr();
                        request.timeStamp = wxPayInfo.getTimestamp();
                        request.sign = wxPayInfo.getSign();
                        wxApi.sendReq(request);
                    }
                }));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Receives the WeChat result posted under this tag. It is delivered only while the presenter
     * is registered on the event bus, which useEventBus enables.
     */
    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult result) {
        // Code -2 shows the cancelled message, and 0 shows success and calls onOpenSuccess without
        // checkPay or a user reload. Any other code just dismisses the snackbar.
        switch (result.getCode()) {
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
}
