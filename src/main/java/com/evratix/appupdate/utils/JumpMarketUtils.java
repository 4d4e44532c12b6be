/*
 * Opens an app store page for a package by building a store-specific view intent and starting it.
 * openAppMarket lowercases the device brand, picks a URI scheme and store package for that brand,
 * and otherwise falls back to the generic market scheme with no target package, so the system can
 * resolve any installed store. Each other public helper targets one fixed store package with one
 * fixed URI or action. Every launcher turns any exception thrown while starting the activity, such
 * as no matching activity, into a false return, so callers branch on the boolean instead of
 * catching.
 */
package com.evratix.appupdate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

/**
 * Holds no instance state, and every launcher is static, so callers can use the class directly or
 * through getInstance.
 */
public class JumpMarketUtils {

    private static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
    private static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
    public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
    private static final String OPPO_PACKAGE_NAME = "com.oppo.market";
    private static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";
    private static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";

    private JumpMarketUtils() {

    }

    public static JumpMarketUtils getInstance() {
        return JumpMarketHolder.INSTANCE;
    }

    /**
     * The holder's static field is created when the holder class is first initialized, which
     * happens on the first getInstance call.
     */
    public static class JumpMarketHolder {
        private final static JumpMarketUtils INSTANCE = new JumpMarketUtils();

        private JumpMarketHolder() {
        }
    }
    /**
     * 打开app应用市场下载
     */
    private static boolean jumpMarket(Context context, String appPackageName, String marketPackage) {
        try {
            // Builds a details URI for the package and restricts it to the given store package, so
            // no other app can handle it.
            Uri uri = Uri.parse("appmarket://details?id=" + appPackageName);
            Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
            goMarket.setPackage(marketPackage);
            // Needed when the context is not an Activity; without it startActivity throws there,
            // and the method returns false.
            goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goMarket);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean openAppMarket(Context context, String appPackageName) {
        try {
            // Locale.ROOT keeps the lowercasing independent of the device language, so a brand
            // string with capitals still matches the lowercase literals below.
            String phoneManufacturers = android.os.Build.BRAND.toLowerCase(Locale.ROOT);
            Log.e("LuckyDogUtils","lowerCase==="+phoneManufacturers);
            String marketUrl = "";
            String marketPackageName = "";
            // These are separate ifs rather than else-ifs, but their literals never overlap, so at
            // most one branch assigns; for an unlisted brand both strings stay empty.
            if (phoneManufacturers.equals("xiaomi") || phoneManufacturers.equals("redmi")) {
                marketUrl = "mimarket://details/detailmini?id=";
                marketPackageName = "com.xiaomi.market";
            }

            if (phoneManufacturers.equals("huawei") || phoneManufacturers.equals("honor")) {
                marketUrl = "appmarket://details/detailmini?id=";
                marketPackageName = "com.huawei.appmarket";
            }
            if (phoneManufacturers.equals("vivo")) {
                marketUrl = "vivomarket://details?id=";
                marketPackageName = "com.bbk.appstore";
            }
            if (phoneManufacturers.equals("meizu")) {
                marketUrl = "market://details?id=";
                marketPackageName = "com.meizu.mstore";
            }
            if (phoneManufacturers.equals("samsung")) {
                marketUrl = "samsungapps://ProductDetail/";
                marketPackageName = "com.sec.android.app.samsungapps";
            }
            if (phoneManufacturers.equals("oppo") || phoneManufacturers.equals("oneplus") || phoneManufacturers.equals("realme")) {
                marketUrl = "oppomarket://details?packagename=";
                // API 29 and later use a different store package for this brand group than older
                // releases.
                marketPackageName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "com.heytap.market" : "com.oppo.market";
            }
            if (TextUtils.isEmpty(marketUrl)) {
                marketUrl = "market://details/detailmini?id=";
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl + appPackageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 未知品牌不限定商店包名，交由系统选择
            if (!TextUtils.isEmpty(marketPackageName)) {
                intent.setPackage(marketPackageName);
            }
            // A launch failure, for example when the chosen store is missing, is logged and
            // returns false here; the outer catch handles errors raised before the launch.
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception ex) {
                Log.e("LuckyDogUtils","Exception"+ex.getMessage());
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("LuckyDogUtils","手机无应用商店");
            return false;
        }
    }

    /**
     * 打开华为Market Details页面
     */
    public static boolean toHuaWeiMarketDetails(Context context,String appPackageName) {
        try {
            // This uses a store action plus a package extra instead of a URI, and adds no NEW_TASK
            // flag, so a non-Activity context makes startActivity throw and the method return
            // false.
            Intent huaweiIntent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
            huaweiIntent.setPackage(HUAWEI_PACKAGE_NAME);
            huaweiIntent.putExtra("APP_PACKAGENAME",appPackageName);
            context.startActivity(huaweiIntent);
            return true;
        } catch (Exception throwable) {
            return false;
        }
    }

    public static boolean toXiaomiMarketDetails(Context context,String appPackageName) {
        try {
            // Opens the store's comments page for the package, not its details page; the browsable
            // category plus setPackage limit handling to that store.
            Intent detailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mimarket://comments?id=" + appPackageName));
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            detailIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            detailIntent.setPackage(XIAOMI_PACKAGE_NAME);
            context.startActivity(detailIntent);
            return true;
        } catch (Exception throwable) {
            return false;
        }
    }

    public static boolean toXiaomiMarketSearchDetails(Context context,String appName) {
        try {
            // Takes an app name, not a package id, and opens the store's search results for it.
            Intent detailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mimarket://search?q=" + appName));
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            detailIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            detailIntent.setPackage(XIAOMI_PACKAGE_NAME);
            context.startActivity(detailIntent);
            return true;
        } catch (Exception throwable) {
            return false;
        }
    }

    public static boolean toXiaomiMarketmini(Context context,String appPackageName) {
        try {
            // This builds the same mini details URI that openAppMarket builds for this brand
            // group, but without any brand check, so it returns false wherever that store is
            // absent.
            Intent detailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mimarket://details/detailmini?id=" + appPackageName));
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            detailIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            detailIntent.setPackage(XIAOMI_PACKAGE_NAME);
            context.startActivity(detailIntent);
            return true;
        } catch (Exception throwable) {
            return false;
        }
    }
}
