/*
 * Carries out the search screen's requests by calling the repository and passing each result to a
 * matching view callback. Payments share two fields: payType records which method started (1
 * Alipay, 2 WeChat), and orderId keeps the server order from the last created payment. Alipay runs
 * its pay task on a background thread and posts the result to mHandler, while the WeChat result
 * arrives through the event bus in wxPayResult. Both paths end in checkPay, which asks the server
 * for the order status and picks the callback by payType.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.PayBean;
import com.evratix.thinksnsplus.data.beans.tango.PayWechatBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class TangoSerachPresenter extends AppBasePresenter<TangoSerachContract.View>
        implements TangoSerachContract.Presenter {

    /**
     * Order id of the most recent payment created by either goPay method. A second payment started
     * before the first finishes overwrites it, so checkPay then asks about the newer order.
     */
    private String orderId;
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Stays 0 until a payment starts; goPayWithAlipay sets 1 and goPayWithWechat sets 2. With 0,
     * checkPay reports nothing.
     */
    private int payType = 0 ;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    /**
                     *对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = result.get("resultStatus");
                    // Only the status string "9000" leads to a server order check. Any other
                    // value, including a missing key, reports an Alipay error at once without
                    // contacting the server.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        checkPay(orderId);
                    } else {
                        mRootView.onErrorPayAliPay();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Inject
    public TangoSerachPresenter(TangoSerachContract.View rootView) {
        super(rootView);
    }

    /**
     * 支付结果检测
     * @param id
     */
    private void checkPay(String id) {
        // The server's status decides success and payType then routes it; for example, status true
        // with payType 2 calls onSuccessPayWechat. A failed status request has no view callback of
        // its own here.
        mSystemRepository.getOrderStatus(id)
                .subscribe(new BaseSubscribeForV2<PayBean>() {
                    @Override
                    public void onSuccess(PayBean data) {
                        if(data.isStatus()){
                            if(payType==2){
                                mRootView.onSuccessPayWechat();
                            }else if(payType==1){
                                mRootView.onSuccessPayAliPay();
                            }
                        }
                        else{
                            if(payType==2){
                                mRootView.onErrorPayWechat();
                            }else if(payType==1){
                                mRootView.onErrorPayAliPay();
                            }
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        // Opts the presenter into the event bus; wxPayResult is the subscriber that needs it.
        return true;
    }


    /**
     * 关注完成后操作
     *
     * @param followFansBean
     */
    private void notifyFollowSuccess(UserInfoBean followFansBean) {
        // The followed user bean is ignored; the view only learns that a follow succeeded.
        mRootView.followSuccess();
    }


    @Override
    public void cancelZanTango(String id) {
        // Unliking reports through zanSuccess, the same callback as zanTango, and failures get no
        // view callback here.
        mSystemRepository.cancelZanTano(id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.zanSuccess();
                    }
                });
    }

    @Override
    public void deleteTango(String id) {
        // Failures go both to onErrors and to a snackbar message; any other error path is left to
        // BaseSubscribeForV2.
        mSystemRepository.deleteTango(id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onDeleteTangoSucess(data);
                    }
                });
    }

    @Override
    public void getRewardGifts() {
        // Failures here reach no view callback of their own, because only onSuccess is overridden.
        // The same holds for getRewardGiftsYuebi, mpCurrencyConfig, mpRewardorders, rewardorders
        // and zanTango.
        mSystemRepository.getRewardGifts()
                .subscribe(new BaseSubscribeForV2<List<RewardGiftsBean>>() {
                    @Override
                    public void onSuccess(List<RewardGiftsBean> data) {
                        mRootView.onSuccessGifts(data);
                    }
                });
    }

    @Override
    public void getRewardGiftsYuebi() {
        // Same as getRewardGifts but on a separate repository call, answered through
        // onSuccessGiftsYuebi.
        mSystemRepository.getRewardGiftsYuebi()
                .subscribe(new BaseSubscribeForV2<List<RewardGiftsBean>>() {
                    @Override
                    public void onSuccess(List<RewardGiftsBean> data) {
                        mRootView.onSuccessGiftsYuebi(data);
                    }
                });
    }


    @Override
    public void getTangoComment(String id,String p,String limit) {
        // Unlike deleteTango, a failure here only shows a message and never calls onErrors.
        mSystemRepository.getTangoComments(id,p,limit)
                .subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(List<TangoDetailBean> data) {
                        mRootView.onSuccessCommentList(data);
                    }
                });
    }

    @Override
    public void goPayWithAlipay(float amount, String subject, String body,Activity activity) {
        // Set before the order request so that checkPay later routes to the Alipay callbacks.
        this.payType = 1;
        // amount+"" sends the float as text; for example, 9.9f becomes "9.9" and 10f becomes
        // "10.0".
        mSystemRepository.goPayWithAlipay(amount+"",subject,body)
                .subscribe(new BaseSubscribeForV2<PayBean>() {
                    @Override
                    public void onSuccess(PayBean data) {
                        // Kept for checkPay, which reads it once the pay task reports back.
                        orderId = data.getOrder_id()+"";
                        String orderInfo = data.getData();
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // payV2 blocks until the payment ends, so it runs on a new thread.
                                // Its result map is wrapped in a Message tagged SDK_PAY_FLAG and
                                // sent to mHandler to be handled on the handler's thread.
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(orderInfo, true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                });
    }

    @Override
    public void goPayWithWechat(float amount, String subject, String body) {
        // Set before the order request so that checkPay later routes to the WeChat callbacks.
        this.payType = 2;
        mSystemRepository.goPayWithWechat(amount+"",subject,body)
                .subscribe(new BaseSubscribeForV2<PayWechatBean>() {
                    @Override
                    public void onSuccess(PayWechatBean data) {
                        orderId = data.getOrder_id()+"";
                        WXPayInfo wxPayInfo = data.getData();
                        // The API is created and registered with the configured app id before the
                        // request, and every PayReq field except appId is copied from the server's
                        // WXPayInfo. sendReq only hands the request over; the outcome comes back
                        // later through wxPayResult.
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                        wxApi.registerApp(UmengConfig.WEIXIN_APPID);
                        PayReq request = new PayReq();
                        request.appId = UmengConfig.WEIXIN_APPID;
                        request.partnerId = wxPayInfo.getPartnerid();
                        request.prepayId= wxPayInfo.getPrepayid();
                        request.packageValue = wxPayInfo.getPackagestr();
                        request.nonceStr= wxPayInfo.getNoncestr();
                        request.timeStamp= wxPayInfo.getTimestamp();
                        request.sign= wxPayInfo.getSign();
                        wxApi.sendReq(request);
                    }
                });
    }


    /**
     *  关注
     *
     * @param follow_fans_id fallower_id
     */
    @Override
    public void handUserFollow(UserInfoBean follow_fans_id) {
        // Unlike the other calls, this subscription goes through addSubscrebe. Errors show the
        // throwable's message, and success only calls notifyFollowSuccess.
        addSubscrebe(getUserInfoRepository().handleUserFollow(follow_fans_id)
                .subscribe(bean -> {
                    notifyFollowSuccess(bean);
                }, throwable -> mRootView.showMessage(throwable.getMessage())));
    }

    @Override
    public void mpCurrencyConfig() {
        mSystemRepository.mpCurrencyConfig()
                .subscribe(new BaseSubscribeForV2<CurrencyConfigBean>() {
                    @Override
                    public void onSuccess(CurrencyConfigBean data) {
                        mRootView.onSuccessCurrencyConfig(data);
                    }
                });
    }

    @Override
    public void mpRewardorders(String item_id, String type, String conversion_id, String total_fee) {
        // Same callback as rewardorders but a different repository call, with the four arguments
        // passed in the same order.
        mSystemRepository.mpRewardOrders(item_id,type,conversion_id,total_fee)
                .subscribe(new BaseSubscribeForV2<RewardGiftsBean>() {
                    @Override
                    public void onSuccess(RewardGiftsBean data) {
                        mRootView.onSuccessCommit(data);
                    }
                });
    }
    @Override
    public void newWork(String c_uid, String p, String limit) {
        // null goes as the first argument and c_uid as the second. Failures and exceptions reach
        // the view through both onErrors and showMessage.
        mSystemRepository.getTangoList(null,c_uid,p,limit)
                .subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                        mRootView.showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(List<TangoDetailBean> data) {
                        mRootView.onSucess(data);
                    }
                });
    }


    @Override
    public void rewardorders(String item_id, String type, String conversion_id, String total_fee) {
        // Arguments go to the repository in the order given, and the success bean is passed to
        // onSuccessCommit.
        mSystemRepository.rewardOrders(item_id,type,conversion_id,total_fee)
                .subscribe(new BaseSubscribeForV2<RewardGiftsBean>() {
                    @Override
                    public void onSuccess(RewardGiftsBean data) {
                        mRootView.onSuccessCommit(data);
                    }
                });
    }

    @Override
    public void sendComment(String id, String comment_content, String reply_to_user_id) {
        // Posts the comment through huifuCommentsTango; failures go to onErrors and to a snackbar,
        // as in deleteTango.
        mSystemRepository.huifuCommentsTango(id, comment_content,reply_to_user_id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSendCommentsSucess(data);
                    }
                });
    }

    /**
     * Receives WeChat results posted under this tag. Only code 0 leads to the server order check;
     * every other code reports onErrorPayWechat straight away.
     */
    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult wxPayResult) {
        switch (wxPayResult.getCode()) {
            case 0:
                checkPay(orderId);
                break;
            case -1:
                mRootView.onErrorPayWechat();
                break;
            case -2:
                mRootView.onErrorPayWechat();
                break;
            default:
                mRootView.onErrorPayWechat();
                break;
        }
    }

    @Override
    public void zanTango(String id) {
        mSystemRepository.zanTango(id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.zanSuccess();
                    }
                });
    }

}
