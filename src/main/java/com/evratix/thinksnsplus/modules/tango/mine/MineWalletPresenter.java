/*
 * Runs the wallet's payment flows: asks the repository to create an order, then either runs the
 * Alipay SDK on a worker thread or sends a WeChat pay request, and in both cases confirms with the
 * server through getOrderStatus before reporting success or failure to the view. orderId and
 * payType are shared state, set when a payment starts and read when its result arrives, so
 * starting another payment before the first result comes in overwrites them. It also loads the
 * currency config and passes it straight to the view.
 */
package com.evratix.thinksnsplus.modules.tango.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.PayBean;
import com.evratix.thinksnsplus.data.beans.tango.PayWechatBean;

import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class MineWalletPresenter extends AppBasePresenter<MineWalletContract.View> implements MineWalletContract.Presenter {
    /**
     * Set on every Alipay result message, but handleMessage does not check it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String orderId;
    /**
     * 0 means no payment has been started, 1 means Alipay and 2 means WeChat; with 0, checkPay
     * reports nothing to the view.
     */
    private int payType=0;
    @Inject
    public MineWalletPresenter(MineWalletContract.View rootView) {
        super(rootView);
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            // msg.obj is the result map that payV2 returned on the worker thread.
            Map<String, String> result = (Map<String, String>) msg.obj;
            String resultStatus = result.get("resultStatus");
            // Only the status "9000" leads to the server check; any other status, including a
            // missing one, is reported as a failure straight away.
            if (TextUtils.equals(resultStatus, "9000")) {
                checkPay(orderId);
            } else {

                mRootView.onErrorPayAliPay();

            }

        }
    };
    /**
     * The server decides the outcome: even after the SDK reports success, the view hears of
     * success only if the order status is true.
     */
    private void checkPay(String out_trade_no) {
        mSystemRepository.getOrderStatus(out_trade_no)
                .subscribe(new BaseSubscribeForV2<PayBean>() {
                    @Override
                    public void onSuccess(PayBean data) {
                       if(data.isStatus()){
                           if(payType==2){
                               //支付结果成功
                               mRootView.onSuccessPayWechat();
                           }else if(payType==1){
                               mRootView.onSuccessPayAliPay();
                           }

                       }else {
                           if(payType==2){
                               //支付结果失败
                               mRootView.onErrorPayWechat();
                           }else if(payType==1){
                               //支付结果失败
                               mRootView.onErrorPayAliPay();
                           }
                       }
                    }
                });
    }

    @Override
    public void goPayWithAlipay(float value, String currency_number, String currency_type, Activity activity) {
        // Set before the request goes out, so checkPay sends its callbacks to the Alipay methods.
        payType=1;
        // The float is turned into text by concatenation, so 6.0f is sent as "6.0".
        mSystemRepository.goPayWithAlipay(value + "", currency_number, currency_type).subscribe(new BaseSubscribeForV2<PayBean>() {
            @Override
            public void onSuccess(PayBean data) {
                orderId=data.getOrder_id()+"";
                final String orderInfo = data.getData();   // 订单信息
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 blocks until the user finishes in the Alipay flow, which is why
                        // this runs on its own thread and posts the result through mHandler.
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(orderInfo, true);

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                // A new thread is started for each payment, and it ends once the message has been
                // sent.
                Thread payThread = new Thread(payRunnable);
                payThread.start();

            }
        });
    }

    @Override
    public void goPayWithWechat(float value, String currency_number, String currency_type) {
        payType=2;
        mSystemRepository.goPayWithWechat(value + "", currency_number, currency_type).subscribe(new BaseSubscribeForV2<PayWechatBean>() {
            @Override
            public void onSuccess(PayWechatBean data) {
                orderId=data.getOrder_id()+"";
                WXPayInfo wxPayInfo=data.getData();
                // sendReq only hands the request over; the result comes back later through the
                // event bus in wxPayResult.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true); // 第一个参数是上下文，第二个填应用ID
                iwxapi.registerApp(UmengConfig.WEIXIN_APPID); // 将应用的appId注册到微信
                PayReq request = new PayReq(); //调起微信APP的对象
                request.appId = UmengConfig.WEIXIN_APPID;//应用ID
                request.partnerId =wxPayInfo .getPartnerid();//商户号
                request.prepayId = wxPayInfo.getPrepayid();//预支付交易会话ID
                request.packageValue = wxPayInfo.getPackagestr();//扩展字段
                request.nonceStr =wxPayInfo.getNoncestr();// 随机字符串
                request.timeStamp=wxPayInfo.getTimestamp();//时间戳
                request.sign =wxPayInfo.getSign();//签名
                iwxapi.sendReq(request);//发送调起微信的请求

            }
        });
    }

    @Override
    public void mpCurrencyConfig() {
        mSystemRepository.mpCurrencyConfig().subscribe(new BaseSubscribeForV2<CurrencyConfigBean>() {
            @Override
            public void onSuccess(CurrencyConfigBean data) {
                mRootView.onSucess(data);

            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
    /**
     * 微信支付结果监听，来自eventbus
     */
    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult eventCode) {

        // Only ERR_OK goes on to the server check; a cancel or any other code reports failure
        // without asking the server.
        switch (eventCode.getCode()) {
            case BaseResp.ErrCode.ERR_OK:
                // 支付成功
                checkPay(orderId);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 支付被取消
                mRootView.onErrorPayWechat();
                break;
            default:
                // 参数错误、签名错误、网络异常、其他错误
                mRootView.onErrorPayWechat();
                break;
        }

    }
}
