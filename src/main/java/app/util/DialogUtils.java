/*
 * Static helpers for one app-wide loading dialog and a one-second click throttle. showDialog
 * creates a fresh LoadingDialog whenever none is showing, and dismissDialog closes it and drops
 * the reference; both print and swallow any exception.
 */
package app.util;

import android.content.Context;

import app.tuning.LoadingDialog;
import io.dcloud.uniplugin.R;

/**
 * 加载弹窗
 */
public class DialogUtils {

    /**
     * A single shared dialog. showDialog reuses it only while it is showing, and dismissDialog
     * clears it only while it is showing.
     */
    public static LoadingDialog dialog;

    public static void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDialog(Context context, String msg) {
        if (context != null) {
            try {
                // A dialog that exists but is not showing is replaced, not reshown, so the new msg
                // always takes effect.
                if (dialog == null || !dialog.isShowing()) {
                    dialog = new LoadingDialog(context, R.style.dialog);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setMessage(msg);
                } else {
                    if (dialog.isShowing()) {
                        return;
                    }
                }
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static long lastClickTime;

    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    public static synchronized boolean isClickAllowed() {
        long curClickTime = System.currentTimeMillis();
        // More than 1000 ms must pass since the last accepted click; a rejected click does not
        // move the timer, and the first call is allowed because lastClickTime starts at 0.
        if ((curClickTime - lastClickTime) > 1000) {
            lastClickTime = curClickTime;
            return true;
        } else {
            return false;
        }
    }
}
