/*
 * Shows short toasts through the application context from blankj Utils, so callers need no Context
 * of their own.
 */
package com.evratix.thinksnsplus.modules.tango.cutaudio.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * 全局提示
 */
public class ToastUtil {

    /**
     * 短提示，空内容不提示
     */
    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 播放模式切换的提示，显示在屏幕中间
     */
    public static void showMusicToast(String message) {
        // Unlike showToast, this passes an empty or null message on without checking it.
        Toast toast = Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
