/*
 * Picks the server base address once, when the class loads, and derives every page address from it
 * by plain concatenation.
 */
package com.evratix.baseproject.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.evratix.common.utils.SharePreferenceUtils;

/**
 * 服务器地址配置。APP_DOMAIN 以 "/" 结尾，调用方直接拼接 "api/v2/..."。
 */
public class ApiConfig {
    /** 设置里切换域名时保存的键（settings/wind/DomainSwitchAction 写入） */
    public static final String SP_DOMAIN = "sp_domain";

    /**
     * The three fixed choices; only the formal one is used here, as the default.
     */
    public static final String APP_DOMAIN_FORMAL = "https://api.app.example/";
    public static final String APP_DOMAIN_TEST = "https://test-api.app.example/";
    public static final String APP_DOMAIN_DEV = "https://dev-api.app.example/";

    /**
     * 当前域名：读取 "sp_domain" 设置，未设置时使用正式域名。类加载时读取一次，切换域名后应用会重启。
     */
    public static String APP_DOMAIN = readDomain();

    /** OpenIM 用户 id 前缀 */
    public static final String IMIDPREFIX = "mp_";

    /** H5 页面 */
    public static String H5_LOTTERY = APP_DOMAIN + "h5/lottery";
    /**
     * Computed once from APP_DOMAIN after it is set; assigning APP_DOMAIN later leaves these
     * unchanged.
     */
    public static String H5_QIXI = APP_DOMAIN + "h5/qixi";
    public static String H5_ACTION_DUANWU = APP_DOMAIN + "h5/duanwu";
    public static String H5_FEEDBACK = APP_DOMAIN + "h5/feedback";
    public static String H5_SHEET_MUSIC = APP_DOMAIN + "h5/sheet-music";
    public static String H5_SHEET_KNOWMUSIC = APP_DOMAIN + "h5/sheet-knowmusic";
    public static String H5_SHEET_DIZI = APP_DOMAIN + "h5/sheet-dizi";

    private static String readDomain() {
        String domain = SharePreferenceUtils.getString(Utils.getApp(), SP_DOMAIN);
        // Covers both a missing key and a saved empty string.
        if (TextUtils.isEmpty(domain)) {
            return APP_DOMAIN_FORMAL;
        }
        // Adds a missing trailing slash, so a saved "host" yields "host/" and H5_LOTTERY becomes
        // "host/h5/lottery".
        return domain.endsWith("/") ? domain : domain + "/";
    }
}
