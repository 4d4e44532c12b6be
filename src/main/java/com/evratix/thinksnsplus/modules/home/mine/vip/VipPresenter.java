/*
 * Drives membership payment. Each purchase first asks the system repository for an order, then
 * hands that order to Alipay or WeChat. A successful purchase ends by fetching the current user
 * again and storing it in the saved auth bean. Alipay returns inside the stream, and its result is
 * then confirmed by checkPay. WeChat reports back through the event bus, so useEventBus returns
 * true and wxPayResult listens on that tag. Every request goes through addSubscrebe, and each
 * failure and exception callback shows an error snack.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.vip.CheckPayBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;

import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 会员开通：下单、支付宝/微信支付、查单，以及金卡兑换黑卡。成功时提示成功，提示消失后页面关闭
 * （VipFragment.snackViewDismissWhenTimeOut）
 */
public class VipPresenter extends AppBasePresenter<VipContract.View> implements VipContract.Presenter {

    @Inject
    public VipPresenter(VipContract.View rootView) {
        super(rootView);
    }

    /**
     * 与会员中心相同：先下单，再调起支付宝，返回 9000 后向服务器查单
     */
    @Override
    public void goPayWithAlipay(String vipType, int costType) {
        // The first argument is always 1; costType and vipType pass through from the caller
        // unchanged.
        addSubscrebe(mSystemRepository.getAlipayVipPayOrder(1, costType, vipType)
                .flatMap(vipAlipayPayOrderBean -> {
                    // payV2 returns only after the Alipay screen closes, and observeOn below moves
                    // only what follows onto the main thread. The cast requires the view to be a
                    // Fragment attached to an activity.
                    PayTask task = new PayTask(((Fragment) mRootView).getActivity());
                    Map<String, String> result = task.payV2(vipAlipayPayOrderBean.getPay_data(), true);
                    // Only resultStatus "9000" continues to the server check; any other status
                    // becomes a stream error carrying Alipay's memo text as its message.
                    if (TextUtils.equals("9000", result.get("resultStatus"))) {
                        // The order id, as a string, is the key that checkPay sends to the server.
                        return Observable.just(String.valueOf(vipAlipayPayOrderBean.getId()));
                    } else {
                        return Observable.<String>error(new IllegalArgumentException(result.get("memo")));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // A 9000 status is not the end: the user is refreshed only if the server
                        // check also reports the order paid.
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

    private void checkPay(String orderId) {
        // If status is true, the user is refreshed and pay success is shown; if false, the VIP
        // failure text is shown and the user is not refreshed.
        addSubscrebe(mSystemRepository.checkPay(orderId)
                .subscribe(new BaseSubscribeForV2<CheckPayBean>() {
                    @Override
                    public void onSuccess(CheckPayBean data) {
                        if (data.isStatus()) {
                            refreshCurrentUser();
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.pay_success));
                        } else {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.vip_pay_failure));
                        }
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

    /**
     * 下单后交给微信，结果由 wxPayResult 收到
     */
    @Override
    public void goPayWithWechat(String vipType, int costType) {
        // Only creates the order and opens WeChat; onSuccess shows nothing because the outcome
        // arrives later in wxPayResult.
        addSubscrebe(mSystemRepository.getWechatVipPayOrder(1, costType, vipType)
                .subscribe(new BaseSubscribeForV2<VipWechatPayOrderBean>() {
                    @Override
                    public void onSuccess(VipWechatPayOrderBean data) {
                        WXPayInfo wxPayInfo = data.getPay_data();
                        // The API object is created and registered with the fixed app id on every
                        // payment, and the request carries that same id.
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
                        // sendReq only hands the request to WeChat; the result comes back as a
                        // WXPayResult event.
                        wxApi.sendReq(request);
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
    public void upgradeVip() {
        // Takes no arguments; on success the user is refreshed first and the upgrade text is shown
        // next.
        addSubscrebe(mSystemRepository.exchangeMember()
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        refreshCurrentUser();
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.vip_upgrade_success));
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

    /**
     * 开通/升级后重新取当前用户，会员信息随登录凭证保存
     */
    private void refreshCurrentUser() {
        // No failure handlers are overridden here, so a failed fetch shows nothing from this
        // method.
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        AuthBean authBean = getAuthRepository().getAuthBean();
                        // With no saved auth bean, the fetched user is dropped and nothing is
                        // saved.
                        if (authBean != null) {
                            authBean.setUser(data);
                            getAuthRepository().saveAuthBean(authBean);
                        }
                    }
                }));
    }

    @Override
    public boolean useEventBus() {
        // Enables the event-bus registration that wxPayResult depends on.
        return true;
    }

    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult result) {
        // 0 means paid and -2 means cancelled, matching the strings shown; every other code shows
        // the failure text. Unlike the Alipay path, a 0 refreshes the user without asking the
        // server first.
        switch (result.getCode()) {
            case -2:
                mRootView.showSnackErrorMessage(mContext.getString(R.string.vip_pay_cancel));
                break;
            case 0:
                refreshCurrentUser();
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.pay_success));
                break;
            default:
                mRootView.showSnackErrorMessage(mContext.getString(R.string.vip_pay_failure));
                break;
        }
    }
}
