/*
 * Thin wrappers over android.util.Log at debug, warning and error level, using the fixed tag
 * "LogUtils" unless the caller passes a tag.
 */
package com.evratix.common.utils.log;

import android.util.Log;

/**
 * Log with the app's tag; the two-argument forms take their own tag.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null" instead of passing null on to
        // Log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(Throwable throwable, String message) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
