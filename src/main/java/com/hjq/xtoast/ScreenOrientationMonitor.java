/*
 * Reports orientation changes by registering itself for component callbacks on the application
 * context. The constructor seeds field a with the starting orientation, a(Context, callback)
 * registers and keeps the listener, and b(Context) unregisters and drops it. Configuration changes
 * that keep the same orientation are ignored.
 */
package com.hjq.xtoast;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 竖屏 横屏监听
 */
public final class ScreenOrientationMonitor implements ComponentCallbacks {

    public interface OnScreenOrientationCallback {
        /**
         * 屏幕方向改变回调
         */
        void a(int orientation);
    }
    private OnScreenOrientationCallback b;
    private int a;

    /**
     * 初始化屏幕方向
     */
    public ScreenOrientationMonitor(Configuration configuration) {
        a = configuration.orientation;
    }

    /**
     * 开始监听屏幕方向改变
     */
    public void a(Context context, OnScreenOrientationCallback callback) {
        context.getApplicationContext().registerComponentCallbacks(this);
        this.b = callback;
    }

    /**
     * 停止监听屏幕方向改变
     */
    public void b(Context context) {
        context.getApplicationContext().unregisterComponentCallbacks(this);
        this.b = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (a == newConfig.orientation) {
            return;
        }
        // a is updated even when no listener is set, so a listener attached later is told only
        // about changes away from the latest orientation.
        a = newConfig.orientation;
        if(b == null){
            return;
        }
        b.a(newConfig.orientation);
    }

    @Override
    public void onLowMemory() {}
}
