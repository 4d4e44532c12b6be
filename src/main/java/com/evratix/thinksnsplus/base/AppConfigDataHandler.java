/*
 * Keeps the membership (VIP) configuration in memory for the whole app. A lazily created,
 * double-checked singleton starts a request through the system repository when it is built. The
 * reading method starts another request whenever the value is still missing. A caller can
 * therefore get null until a result has been stored in the volatile field.
 */
package com.evratix.thinksnsplus.base;

import android.util.Log;

import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;

/**
 * App 级别的配置数据（会员配置），第一次使用时向服务器请求并保存在内存
 */
public class AppConfigDataHandler {

    private static final String TAG = "AppConfigDataHandler";

    private static volatile AppConfigDataHandler sAppConfigDataHandler;

    private volatile VipConfigBean mCurrentVipConfig;

    private AppConfigDataHandler() {
        requestVipConfig();
    }

    public static AppConfigDataHandler getInstance() {
        if (sAppConfigDataHandler == null) {
            synchronized (AppConfigDataHandler.class) {
                if (sAppConfigDataHandler == null) {
                    sAppConfigDataHandler = new AppConfigDataHandler();
                }
            }
        }
        return sAppConfigDataHandler;
    }

    /**
     * @return 会员配置，还没有取到时为 null（并再次请求）
     */
    public VipConfigBean getCurrentVipConfig() {
        // Each read while the value is null starts a new request, and this call returns whatever
        // has been stored so far.
        if (mCurrentVipConfig == null) {
            requestVipConfig();
        }
        return mCurrentVipConfig;
    }

    /**
     * On error only a warning is logged and the field stays null, so the next read tries again.
     */
    private void requestVipConfig() {
        AppApplication.getContext().getSystemRepository().getVipConfig()
                .subscribe(vipConfigBean -> mCurrentVipConfig = vipConfigBean,
                        throwable -> Log.w(TAG, "getVipConfig", throwable));
    }
}
