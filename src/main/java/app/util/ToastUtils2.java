/*
 * Shows toasts through one shared Toast, either with plain text or with a custom centered layout,
 * and cancels it after 3000 ms through its own Handler. Each call removes the pending cancel
 * before posting a new one, so rapid calls extend the display instead of closing it early.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.dcloud.uniplugin.R;

/**
 * 提示框
 */
@SuppressLint("WrongConstant")
public class ToastUtils2 {

    /**
     * Bound to the looper of the thread that first loads this class, which is where
     * dismissRunnable runs.
     */
    public static Handler handler = new Handler();
    public static Toast toast;

    public static Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            toast.cancel();
        }
    };
    public static void showToast(final Context context, final String msg) {
        try {
            handler.removeCallbacks(dismissRunnable);
            if (toast != null) {
                try {
                    // setText throws a RuntimeException on a toast that has a custom view, so the
                    // plain-text path then cancels it and makes a new one.
                    toast.setText(msg);
                } catch (RuntimeException e) {
                    toast.cancel();
                    // 3000 is not one of Toast's length constants, which is the lint check the
                    // class annotation suppresses.
                    toast = Toast.makeText(context, msg, 3000);
                }
            } else {
                toast = Toast.makeText(context, msg, 3000);
            }
            handler.postDelayed(dismissRunnable, 3000);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showCustomToast(final Context context, final String msg) {
        try {
            handler.removeCallbacks(dismissRunnable);
            View view = LayoutInflater.from(context).inflate(R.layout.view_toast_normal, null);
            TextView textView = (TextView) view.findViewById(R.id.tvText);
            textView.setText(msg);
            if (toast != null) {
                toast.setView(view);
            } else {
                toast = Toast.makeText(context, "", 3000);
                toast.setView(view);
            }
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            handler.postDelayed(dismissRunnable, 3000);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
