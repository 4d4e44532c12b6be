/*
 * Reads the installed package's versionCode from the package manager. It returns 0 when the
 * package is not found, so any server version above 0 then counts as newer.
 */
package com.evratix.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前 App 的信息
 */
public class AppUtils {

    /**
     * @return 当前版本号，取不到时为 0
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
