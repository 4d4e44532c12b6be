/*
 * Receives the callback intent from the WeChat SDK. IWXAPI.handleIntent parses it and calls
 * onResp, which turns a payment response into a WXPayResult posted on the EventBus. The activity
 * shows no content and finishes after any response.
 */
package com.jalsaren.mp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * 微信支付回调页（微信按 应用包名.wxapi.WXPayEntryActivity 打开）：把支付结果码以 "event_wx_pay_result" 发给等待的页面
 * （0 成功，-2 取消，其余失败），然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent needs an API object created with the app's WeChat id.
        api = WXAPIFactory.createWXAPI(this, UmengConfig.WEIXIN_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step when an existing instance receives a later callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types post nothing but still close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPayResult result = new WXPayResult();
            result.setCode(resp.errCode);
            // The simple EventBus delivers by type and tag, so the receiving page must subscribe
            // with exactly this tag.
            EventBus.getDefault().post(result, "event_wx_pay_result");
        }
        finish();
    }
}
