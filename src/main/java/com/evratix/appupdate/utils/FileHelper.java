/*
 * Returns a download cache directory for APK files, creating it on demand: external storage is
 * used when it is mounted, and the device data directory otherwise.
 */
package com.evratix.appupdate.utils;

import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * @Describe 文件帮助类
 */
public class FileHelper {

    /**
     * sd 卡判断
     */
    public static boolean checkSDCard() {
        // Only the fully mounted state counts, so a read-only mount or any other state returns
        // false.
        return Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }


    /**
     * 获取 apk 下载缓存目录，不存在时创建
     */
    public static String getDownloadApkCachePath() {
        String path;
        if (checkSDCard()) {
            path = PathUtils.getExternalStoragePath() + "/TSPlusVersionPath/";
        } else {
            path = Environment.getDataDirectory().
                    getPath() + "/TSPlusVersionPath/";
        }
        File file = new File(path);
        // Both branches end the path with a slash, so callers can append a file name directly.
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }
}
