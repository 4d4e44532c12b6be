/*
 * Opens the server's agreement page for a given type in the H5 page screen.
 */
package com.evratix.thinksnsplus.modules.register.rule;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;

/**
 * 协议页（如会员协议 vip_protrol），用 H5 页显示服务器上的协议
 */
public class UserRuleActivity extends H5PageActivity {

    /**
     * @param type 协议类型，如 vip_protrol
     */
    public static void startUserRuleActivity(Context context, String type) {
        Intent intent = new Intent(context, UserRuleActivity.class);
        intent.putExtra("token", "");
        // The type is appended as the query value, so the type user_agreement gives
        // api/v2/agreement?type=user_agreement on the app domain.
        intent.putExtra("url", ApiConfig.APP_DOMAIN + "api/v2/agreement?type=" + type);
        context.startActivity(intent);
    }
}
