/*
 * Handles the Tango main screen's network work: each method subscribes to a repository call and
 * forwards the result to the matching view callback. Payments are the only flow that keeps state.
 * goPayWithAlipay or goPayWithWechat records payType, and orderId is recorded once the server
 * replies. The Alipay result then arrives on mHandler, and the WeChat result arrives through the
 * event bus subscriber. Both success paths call checkPay, which asks the server for the order
 * status and picks the success or error callback by payType. Because orderId and payType are
 * single fields, they describe only the latest payment started.
 */
package com.evratix.thinksnsplus.modules.tango.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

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

public class TangoMainPresenter extends AppBasePresenter<TangoMainContract.View> implements TangoMainContract.Presenter {

    @Inject
    public TangoMainPresenter(TangoMainContract.View rootView) {
        super(rootView);
    }

    /**
     * Returns true, because wxPayResult depends on event bus delivery of the WeChat result.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * This tag is put on each Alipay result message, but handleMessage does not check it.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 判断resultStatus 为9000则代表支付成功
            if ("9000".equals(((Map) msg.obj).get("resultStatus"))) {
                checkPay(orderId);
            } else {
                mRootView.onErrorPayAliPay();
            }
        }
    };
    /**
     * Set from the server's order reply in both pay methods and read by checkPay. It stays null
     * until a pay order has been created.
     */
    private String orderId;
    /**
     * Stays 0 until a payment starts, then is set to 1 for Alipay and 2 for WeChat. checkPay uses
     * it to choose which callbacks to fire, and with 0 it fires none.
     */
    private int payType = 0;

    /**
     * Asks the server whether the order is paid. data.isStatus() chooses between success and
     * error, and payType chooses between the Alipay and WeChat callbacks; for example, payType 2
     * with status false calls onErrorPayWechat.
     */
    private void checkPay(String orderno) {
        mSystemRepository.getOrderStatus(orderno).subscribe(new BaseSubscribeForV2<PayBean>() {
            @Override
            public void onSuccess(PayBean data) {
                if (data.isStatus()) {
                    if (payType == 2) {
                        mRootView.onSuccessPayWechat();
                    } else if (payType == 1) {
                        mRootView.onSuccessPayAliPay();
                    }

                } else {
                    if (payType == 2) {
                        mRootView.onErrorPayWechat();
                    } else if (payType == 1) {
                        mRootView.onErrorPayAliPay();
                    }
                }
            }


        });
    }

    /**
     * The returned user bean is not used; only the follow callback fires.
     */
    private void handleFollowSuccess(UserInfoBean object) {
        mRootView.followSuccess();
    }

    @Override
    public void cancelZanTango(String id) {
        // Success reports through zanSuccess, the same callback zanTango uses.
        mSystemRepository.cancelZanTano(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.zanSuccess();
            }
        });
    }

    @Override
    public void deleteTango(String workId) {
        mSystemRepository.deleteTango(workId).subscribe(new BaseSubscribeForV2<Object>() {

            @Override
            public void onSuccess(Object data) {
                mRootView.onDeleteTangoSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // The base handler runs first. The view then gets both the onError callback and a
                // snackbar with the same message.
                super.onFailure(message, code);
                mRootView.onError(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    @Override
    public void deleteTangoComments(String id, String id1) {
        mSystemRepository.deleteTangoComments(id, id1).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onDeleteSucess(data);
            }
        });
    }

    @Override
    public void getRewardGifts() {
        mSystemRepository.getRewardGifts().subscribe(new BaseSubscribeForV2<List<RewardGiftsBean>>() {
            @Override
            public void onSuccess(List<RewardGiftsBean> data) {
                mRootView.onSuccessGifts(data);
            }
        });
    }

    @Override
    public void getRewardGiftsDetail(String id) {
        mSystemRepository.getRewardGiftDetail(id).subscribe(new BaseSubscribeForV2<RewardGiftsBean>() {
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

    /**
     * The arguments are the item id, max id and page limit, in the order the contract gives them,
     * and they are passed through unchanged.
     */
    @Override
    public void getTangoComment(String id, String id1, String id2) {
        mSystemRepository.getTangoComments(id, id1, id2).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSuccessCommentList(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
            }
        });
    }

    @Override
    public void getTangoMusicDetail(String id) {
        // Each of the three error paths runs its base handler and then reports onErrorDetail, so
        // the view hears of the failure whichever path it takes. Only onFailure also shows a
        // message.
        mSystemRepository.getTangoMusicDetail(id).subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
            @Override
            public void onSuccess(TangoDetailBean data) {
                mRootView.onSucessDetail(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrorDetail(e.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrorDetail(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrorDetail(throwable.getMessage());
            }
        });
    }

    @Override
    public void goPayWithAlipay(float i, String orderId, String name, Activity activity) {
        // Set before the request so that checkPay later picks the Alipay callbacks. The float
        // becomes a string, so 12.5f is sent as "12.5".
        payType = 1;
        mSystemRepository.goPayWithAlipay(i + "", orderId, name).subscribe(new BaseSubscribeForV2<PayBean>() {

            @Override
            public void onSuccess(final PayBean data) {
                // The server's order id replaces the orderId argument, and checkPay uses this one.
                // The parameter shadows the field, so the field has to be reached through
                // TangoMainPresenter.this.
                TangoMainPresenter.this.orderId = data.getOrder_id() + "";
                final String orderInfo = data.getData();   // 订单信息
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // The PayTask runs on a separate thread started below. Its result Map is
                        // posted to mHandler, which checks resultStatus and calls the view from
                        // there.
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
    public void goPayWithWechat(float i, String orderId, String name) {
        // Set before the request so that checkPay, reached later from wxPayResult, picks the
        // WeChat callbacks.
        payType = 2;
        mSystemRepository.goPayWithWechat(i + "", orderId, name).subscribe(new BaseSubscribeForV2<PayWechatBean>() {
            @Override
            public void onSuccess(PayWechatBean data) {
                // The server's order id replaces the orderId argument, which is only sent with the
                // request.
                TangoMainPresenter.this.orderId = data.getOrder_id() + "";
                WXPayInfo wxPayInfo = data.getData();
                // Registers the app id, builds the pay request from the server's prepay data and
                // hands it to the WeChat app. The outcome comes back later as an
                // event_wx_pay_result event, not from sendReq.
                IWXAPI api =
                        WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                api.registerApp(UmengConfig.WEIXIN_APPID);
                PayReq request = new PayReq();
                request.appId = UmengConfig.WEIXIN_APPID;
                request.partnerId = wxPayInfo.getPartnerid();// 微信支付分配的商户号
                request.prepayId = wxPayInfo.getPrepayid();// 微信返回的支付交易会话ID
                request.packageValue = wxPayInfo.getPackagestr();
                request.nonceStr = wxPayInfo.getNoncestr();
                request.timeStamp = wxPayInfo.getTimestamp();
                request.sign = wxPayInfo.getSign();
                api.sendReq(request);
            }
        });
    }

    @Override
    public void handUserFollow(UserInfoBean user) {
        // Unlike the other calls, this subscription goes through addSubscrebe and uses lambdas. An
        // error only shows the throwable's message.
        addSubscrebe(getUserInfoRepository()
                .handleUserFollow(user)
                .subscribe(bean -> handleFollowSuccess(bean),
                        throwable -> mRootView.showMessage(throwable.getMessage())));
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
    public void mpRewardorders(String id, String tangoId, String substring, String s) {
        mSystemRepository.mpRewardOrders(id, tangoId, substring, s).subscribe(new BaseSubscribeForV2<RewardGiftsBean>() {
            @Override
            public void onSuccess(RewardGiftsBean data) {
                mRootView.onSuccessCommit(data);
            }
        });
    }

    @Override
    public void newWork(String page, String pageLimit) {
        // The first two arguments are always null here, so only page and limit vary between calls.
        mSystemRepository.getTangoList(null, null, page, pageLimit).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSuccess(data);
            }

            // All three failure paths do the same two things: onError for the list state and
            // showMessage for the user.
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError(throwable.getMessage());
                mRootView.showMessage(throwable.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                mRootView.onError(e.getMessage());
                mRootView.showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void rewardorders(String id, String tangoId, String substring, String s) {
        // Shares onSuccessCommit with mpRewardorders, so the view handles both kinds of reward
        // order the same way.
        mSystemRepository.rewardOrders(id, tangoId, substring, s).subscribe(new BaseSubscribeForV2<RewardGiftsBean>() {
            @Override
            public void onSuccess(RewardGiftsBean data) {
                mRootView.onSuccessCommit(data);
            }
        });
    }

    @Override
    public void sendComment(String id, String commitStr, String commentId) {
        // The comment text and commentId go to huifuCommentsTango unchanged.
        mSystemRepository.huifuCommentsTango(id, commitStr, commentId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSendCommentsSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    /**
     * Receives the WeChat result posted under this tag. Code 0 still goes through checkPay so that
     * the server's order status decides. Code -2 and every other code report onErrorPayWechat at
     * once.
     */
    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult wxPayInfo) {
        switch (wxPayInfo.getCode()) {
            case 0:
                checkPay(orderId);
                break;
            case -2:
                // 用户取消支付
                mRootView.onErrorPayWechat();
                break;
            default:
                // 未知原因支付失败
                mRootView.onErrorPayWechat();
                break;
        }
    }

    @Override
    public void zanTango(String id) {
        // Success only triggers zanSuccess, and the returned body is dropped.
        mSystemRepository.zanTango(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.zanSuccess();
            }
        });
    }
}
