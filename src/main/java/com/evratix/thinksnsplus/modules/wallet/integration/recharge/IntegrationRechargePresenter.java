/*
 * Runs a recharge in three steps. The server creates an order for the chosen channel, the order
 * goes to the Alipay SDK or to WeChat, and after a reported success checkPay asks the server for
 * the order status. Both channels store the returned order id in mOrderId, which checkPay reads,
 * so the most recent order is the one checked. Alipay's result returns inside the same Rx chain,
 * while WeChat's arrives as an event bus message on wxPayResult. When the server reports the order
 * as paid, refreshCurrentUser fetches the user again and stores it in the saved auth bean.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.tango.PayBean;
import com.evratix.thinksnsplus.data.beans.tango.PayWechatBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分充值：与钱包充值相同，先向服务器下充值单，再交给支付宝/微信；支付返回成功后向服务器查单，
 * 已支付时重新取当前用户（积分余额），否则提示未支付
 */
public class IntegrationRechargePresenter extends AppBasePresenter<IntegrationRechargeContract.View>
        implements IntegrationRechargeContract.Presenter {

    private static final String CHANNEL_ALIPAY = "alipay";

    @Inject
    BillRepository mBillRepository;
    @Inject
    UserInfoRepository mUserInfoRepository;

    /**
     * 最近一次下单的订单号，查单时用
     */
    private String mOrderId;

    @Inject
    public IntegrationRechargePresenter(IntegrationRechargeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void pay(String channel, long amount) {
        // Only an exact "alipay" selects Alipay; any other channel string, including "wx" or null,
        // goes to WeChat.
        if (CHANNEL_ALIPAY.equals(channel)) {
            payWithAlipay(amount);
        } else {
            payWithWechat(amount);
        }
    }

    /**
     * 下单后调起支付宝（payV2 等支付结束才返回，放在 io 线程），返回 9000 后向服务器查单
     */
    private void payWithAlipay(long amount) {
        addSubscrebe(mSystemRepository.goPayWithAlipay(String.valueOf(amount), "1", "AlipayOrder")
                .observeOn(Schedulers.io())
                .flatMap(payBean -> {
                    mOrderId = payBean.getOrder_id();
                    // The view must be a Fragment, because PayTask is built with the hosting
                    // activity.
                    PayTask task = new PayTask(((Fragment) mRootView).getActivity());
                    Map<String, String> result = task.payV2(payBean.getData(), true);
                    // resultStatus is compared as a string with "9000"; any other value, or a
                    // missing entry, becomes false.
                    return Observable.just(TextUtils.equals("9000", result.get("resultStatus")));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShowingErrors<Boolean>() {
                    @Override
                    public void onSuccess(Boolean paid) {
                        // Only a reported success leads to the server check; the client result
                        // alone never reports the order as paid.
                        if (paid) {
                            checkPay();
                        } else {
                            // Any other status reports unpaid at once, without asking the server.
                            mRootView.payResult(false);
                        }
                    }
                }));
    }

    /**
     * 下单后交给微信，结果由 wxPayResult 收到
     */
    private void payWithWechat(long amount) {
        addSubscrebe(mSystemRepository.goPayWithWechat(String.valueOf(amount), "1", "WechatOrder")
                .subscribe(new ShowingErrors<PayWechatBean>() {
                    @Override
                    public void onSuccess(PayWechatBean data) {
                        // The order id is saved before the request goes to WeChat, because
                        // checkPay runs later from the event and reads it from the field.
                        mOrderId = data.getOrder_id();
                        WXPayInfo wxPayInfo = data.getData();
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                        // The API is registered with the same app id that the request carries, and
                        // the remaining request fields are copied one to one from the server's
                        // WXPayInfo.
                        wxApi.registerApp(UmengConfig.WEIXIN_APPID);
                        PayReq request = new PayReq();
                        request.appId = UmengConfig.WEIXIN_APPID;
                        request.partnerId = wxPayInfo.getPartnerid();
                        request.prepayId = wxPayInfo.getPrepayid();
                        request.packageValue = wxPayInfo.getPackagestr();
                        request.nonceStr = wxPayInfo.getNoncestr();
                        request.timeStamp = wxPayInfo.getTimestamp();
                        request.sign = wxPayInfo.getSign();
                        // sendReq only hands the request to WeChat; the outcome arrives later
                        // through wxPayResult, not through this subscriber.
                        wxApi.sendReq(request);
                    }
                }));
    }

    /**
     * 向服务器查单：已支付时重新取当前用户的积分余额
     */
    private void checkPay() {
        // The query uses whatever order id the latest pay stored.
        addSubscrebe(mSystemRepository.getOrderStatus(mOrderId)
                .subscribe(new ShowingErrors<PayBean>() {
                    @Override
                    public void onSuccess(PayBean data) {
                        // The user is fetched again only when the order is paid, and payResult
                        // receives the same status in either case.
                        if (data.isStatus()) {
                            refreshCurrentUser();
                        }
                        mRootView.payResult(data.isStatus());
                    }
                }));
    }

    /**
     * 重新取当前用户，积分余额随登录凭证保存
     */
    private void refreshCurrentUser() {
        addSubscrebe(mUserInfoRepository.getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // The fetched user replaces the one inside the saved auth bean; when no
                        // auth bean is saved, nothing is stored.
                        AuthBean authBean = getAuthRepository().getAuthBean();
                        if (authBean != null) {
                            authBean.setUser(data);
                            getAuthRepository().saveAuthBean(authBean);
                        }
                    }
                }));
    }

    /** The server's refusal as a snack bar, a failed request as the error tip. */
    private abstract class ShowingErrors<T> extends BaseSubscribeForV2<T> {
        @Override
        public void onFailure(String message, int code) {
            // The base handling runs first, then the server's message is shown as an error snack
            // bar.
            super.onFailure(message, code);
            mRootView.showSnackErrorMessage(message);
        }

        @Override
        public void onException(Throwable throwable) {
            super.onException(throwable);
            showErrorTip(throwable);
        }
    }

    @Override
    public boolean useEventBus() {
        // Opts this presenter into the event bus, which wxPayResult relies on to receive WeChat
        // results.
        return true;
    }

    /**
     * Receives results posted under the tag "event_wx_pay_result". Only ERR_OK goes on to the
     * server check, and any other code reports unpaid.
     */
    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult result) {
        if (result.getCode() == BaseResp.ErrCode.ERR_OK) {
            checkPay();
        } else {
            mRootView.payResult(false);
        }
    }
}
