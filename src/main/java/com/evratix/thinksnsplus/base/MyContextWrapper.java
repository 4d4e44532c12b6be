/*
 * Wraps a Context so that each two-argument registerReceiver call logs the receiver and then every
 * action in its IntentFilter, and each unregisterReceiver call logs the receiver. After logging,
 * the wrapped context does the real work unchanged.
 */
package com.evratix.thinksnsplus.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

/**
 * @Describe 记录动态注册广播的日志
 */
public class MyContextWrapper extends ContextWrapper {


    public MyContextWrapper(Context base) {
        super(base);
    }

    /**
     * Recursion depth equals the filter's action count. A null filter throws on the first call,
     * which is swallowed, so nothing is listed.
     */
    private void logActions(IntentFilter filter, int index) {
        // 递归打印每个 action，越界时 getAction 抛出异常即结束
        try {
            Log.d("=========", "---------------注册广播的行为：" + filter.getAction(index));
            logActions(filter,index+1);
        } catch (Exception e) {

        }

    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Log.d("=========","注册平台包名------------"+receiver+"开始---------------");
        logActions(filter, 0);
        Log.d("=========","注册平台包名------------"+receiver+"结束---------------");
        // Only this overload is logged; registerReceiver calls with flags, a permission or a
        // handler go straight to the wrapped context.
        return super.registerReceiver(receiver, filter);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        Log.d("=========","unregisterReceiver------------"+receiver);
        super.unregisterReceiver(receiver);
    }
}
