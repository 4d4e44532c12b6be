/*
 * Presenter for the current user's tango screen. Each public method starts one request on
 * mSystemRepository or the user-info repository and reports the result through a matching
 * TangoMineContract.View callback. Payment is the only multi-step path. goPayWithAlipay or
 * goPayWithWechat sets payType, stores the server's orderId and launches the payment SDK. The
 * SDK's result arrives through mHandler for Alipay, or through the event_wx_pay_result event-bus
 * message for WeChat. A successful result then calls checkPay, which asks the server for the order
 * status and uses payType to pick the callback. payType and orderId are single fields, so starting
 * a second payment before the first is confirmed replaces both.
 */
package com.evratix.thinksnsplus.modules.evdenex.tango;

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
import com.evratix.thinksnsplus.base.AppApplication;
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

public class TangoMinePresenter extends AppBasePresenter<TangoMineContract.View>
        implements TangoMineContract.Presenter {


    /**
     * This is the tag for Alipay results posted to mHandler; handleMessage ignores any other what
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Inject
    public TangoMinePresenter(TangoMineContract.View rootView) {
        super(rootView);
    }

    /**
     * Event-bus delivery is enabled because wxPayResult receives WeChat outcomes as an event
     * tagged event_wx_pay_result.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The map is the one returned by PayTask.payV2. Any resultStatus other than
                    // 9000 reports onErrorPayAliPay directly, without asking the server.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A success from the SDK alone is not final. The server's order status
                        // decides which callback the view receives.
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

    /**
     * 0是未支付 1是支付宝  2是微信
     */
    private int payType=0;

    @Override
    public void handUserFollow(UserInfoBean userInfo) {
        // Follow errors are only printed, so the view receives no callback when a follow fails.
        addSubscrebe(getUserInfoRepository()
                .handleUserFollow(userInfo)
                .subscribe(data -> {
                    onFollowSuccess(data);
                }, Throwable::printStackTrace));
    }

    /**
     * This is set from the pay-order response before the SDK is launched, so it already holds the
     * current order when a success result reaches checkPay.
     */
    private String orderId;

    @Override
    public void goPayWithAlipay(float price, String tangoId, String extra, Activity activity) {
        // payType is set before the order request is sent, so it already says Alipay even if that
        // request then fails.
        payType=1;
             // The price reaches the server as Float.toString text. For example, 9.9f is sent as
             // "9.9" and 10f as "10.0".
             mSystemRepository.goPayWithAlipay(""+price,tangoId,extra).subscribe(new BaseSubscribeForV2<PayBean>() {
                 @Override
                 public void onSuccess(PayBean data) {
                     orderId=""+data.getOrder_id();
                     final String orderInfo = data.getData();   // 订单信息
                     Runnable payRunnable = new Runnable() {

                         @Override
                         public void run() {
                             // payV2 blocks while the user pays, so it runs on its own thread. The
                             // result map goes back through mHandler rather than being handled on
                             // this worker thread.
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
    public void goPayWithWechat(float price, String tangoId, String extra) {
        // A value of 2 makes checkPay choose the WeChat callbacks for this order.
        payType=2;
        mSystemRepository.goPayWithWechat(""+price,tangoId,extra).subscribe(new BaseSubscribeForV2<PayWechatBean>() {
            @Override
            public void onSuccess(PayWechatBean data) {
                orderId=""+data.getOrder_id();
                WXPayInfo wxPayInfo=data.getData();
                // The app id is registered with the WeChat SDK before sending. Apart from appId,
                // every PayReq field is copied from the server's WXPayInfo, so this method adds no
                // payment data of its own.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                api.registerApp(UmengConfig.WEIXIN_APPID);
                PayReq wxpayreq = new PayReq();

                wxpayreq.appId =UmengConfig.WEIXIN_APPID;
                wxpayreq.partnerId = wxPayInfo.getPartnerid();
                wxpayreq.prepayId = wxPayInfo.getPrepayid();
                wxpayreq.packageValue = wxPayInfo.getPackagestr();
                wxpayreq.nonceStr = wxPayInfo.getNoncestr();
                wxpayreq.timeStamp = wxPayInfo.getTimestamp();
                wxpayreq.sign =  wxPayInfo.getSign();
                // sendReq returns no outcome. This presenter learns the result only when
                // wxPayResult is called.
                api.sendReq(wxpayreq);
            }
        });
    }



    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult wxPayResult) {
        // Code 0 goes on to server confirmation. -2 and every other code report onErrorPayWechat
        // without checking the server.
        int errorCode = wxPayResult.getCode();
        switch (errorCode) {
            case 0://支付成功时
                checkPay(orderId);

                break;
            case -2://取消支付时
                mRootView.onErrorPayWechat();
                break;
            default:
                mRootView.onErrorPayWechat();
        }
    }

    /**
     * The order-status reply is matched to a callback by payType. 2 picks the WeChat pair and 1
     * the Alipay pair, while 0, meaning no payment was started, calls nothing. If the status
     * request itself fails, only BaseSubscribeForV2's default handling runs.
     */
    private void checkPay(String orderId) {
        mSystemRepository.getOrderStatus(orderId).subscribe(new BaseSubscribeForV2<PayBean>() {
            @Override
            public void onSuccess(PayBean data) {
                if (data.isStatus()){
                    if (payType==2){
                        mRootView.onSuccessPayWechat();
                    }else if (payType==1){
                        mRootView.onSuccessPayAliPay();
                    }
                }else {
                    if (payType==2){
                        mRootView.onErrorPayWechat();
                    }else if (payType==1){
                        mRootView.onErrorPayAliPay();
                    }
                }
            }
        });
    }

    /**
     * The four arguments are forwarded in order. Success reports onSuccessCommit, and failure is
     * left to BaseSubscribeForV2's defaults.
     */
    @Override
    public void rewardorders(String user_id, String user_id1, String user_id2, String user_id3) {
        mSystemRepository.rewardOrders(user_id,user_id1,user_id2,user_id3).subscribe(new BaseSubscribeForV2<RewardGiftsBean>() {
            @Override
            public void onSuccess(RewardGiftsBean data) {
                mRootView.onSuccessCommit(data);
            }
        });
    }

    @Override
    public void mpRewardorders(String user_id, String user_id1, String user_id2, String user_id3) {
        // Behaves like rewardorders but calls mpRewardOrders, and the view receives the same
        // onSuccessCommit callback.
        mSystemRepository.mpRewardOrders(user_id,user_id1,user_id2,user_id3).subscribe(new BaseSubscribeForV2<RewardGiftsBean>() {
            @Override
            public void onSuccess(RewardGiftsBean data) {
                mRootView.onSuccessCommit(data);
            }
        });
    }

    @Override
    public void mpCurrencyConfig() {
        mSystemRepository.mpCurrencyConfig().subscribe(new BaseSubscribeForV2<CurrencyConfigBean>() {
            @Override
            public void onSuccess(CurrencyConfigBean data) {
                mRootView.onSuccessCurrencyConfig(data);
            }
        });
    }

    @Override
    public void deleteTango(String user_id) {
        // On failure, the base onFailure runs first. The message is then given both to onError and
        // to showSnackErrorMessage.
        mSystemRepository.deleteTango(user_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError(message);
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
        // Only the success path is overridden here, so a failed gift request gives the view no
        // callback from this presenter.
        mSystemRepository.getRewardGifts().subscribe(new BaseSubscribeForV2<List<RewardGiftsBean>>() {
            @Override
            public void onSuccess(List<RewardGiftsBean> data) {
                mRootView.onSuccessGifts(data);
            }
        });
    }

    @Override
    public void getRewardGiftsDetail(String user_id) {
        mSystemRepository.getRewardGiftDetail(user_id).subscribe(new BaseSubscribeForV2<RewardGiftsBean>() {
            @Override
            public void onSuccess(RewardGiftsBean data) {
                mRootView.onSuccessGiftsDetail(data);
            }
        });
    }

    @Override
    public void getRewardGiftsYuebi() {
        mSystemRepository.getRewardGiftsYuebi().subscribe(new BaseSubscribeForV2<List<RewardGiftsBean>>() {
            @Override
            public void onSuccess(List<RewardGiftsBean> data) {
                mRootView.onSuccessGiftsYuebi(data);
            }
        });
    }

    @Override
    public void cancelZanTango(String user_id) {
        // This shares zanSuccess with zanTango, so the view cannot tell from the callback which of
        // the two calls finished.
        mSystemRepository.cancelZanTano(user_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.zanSuccess();
            }
        });
    }

    @Override
    public void zanTango(String user_id) {
        mSystemRepository.zanTango(user_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.zanSuccess();
            }
        });
    }

    @Override
    public void getTangoComment(String user_id, String user_id1, String user_id2) {
        // Failure only shows a message. Unlike deleteTango and sendComment, it does not call
        // onError.
        mSystemRepository.getTangoComments(user_id,user_id1,user_id2).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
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
    public void deleteTangoComments(String user_id, String user_id1) {
        // The two ids are forwarded in order. The repository's response object is passed to
        // onDeleteSucess unchanged.
        mSystemRepository.deleteTangoComments(user_id,user_id1).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onDeleteSucess(data);
            }
        });
    }

    @Override
    public void sendComment(String id, String reply_user, String content) {
        // The three arguments go to huifuCommentsTango unchanged. Failure is reported the same way
        // as in deleteTango, through onError and a snackbar.
        mSystemRepository.huifuCommentsTango(id,reply_user,content).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSendCommentsSucess(data);
            }
        });
    }

    /**
     * The returned user info is not used; the view is only told that the follow succeeded.
     */
    private void onFollowSuccess(UserInfoBean userInfoBean) {
        mRootView.followSuccess();
    }

    @Override
    public void newWork(String type,String page){
        // The list always belongs to the logged-in user. Their id is read from AppApplication's
        // current auth and turned into text, and the second argument is always null.
        mSystemRepository.getTangoList(""+ AppApplication.getmCurrentLoginAuth().getUser().getUser_id(),null,type,page).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            // All three failure paths, onFailure, onError and onException, call both onError and
            // showMessage, so the view is told whichever way the request fails.
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onError(throwable.getMessage());
                mRootView.showMessage(throwable.getMessage());
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError(throwable.getMessage());
                mRootView.showMessage(throwable.getMessage());
            }

            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSuccess(data);
            }
        });

    }
}
