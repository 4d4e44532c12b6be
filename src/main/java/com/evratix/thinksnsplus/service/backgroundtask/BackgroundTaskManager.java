/*
 * Lazily creates one process-wide BackgroundTaskHandler, has the app component inject its
 * dependencies, and forwards every background request task to it.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.content.Context;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;

/**
 * 后台任务（不需要界面等待结果的请求）入口，任务交给 BackgroundTaskHandler 依次执行
 */
public class BackgroundTaskManager {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * manager to other threads.
     */
    private static volatile BackgroundTaskManager sBackgroundTaskManager;

    private final BackgroundTaskHandler mBackgroundTaskHandler;

    private BackgroundTaskManager() {
        mBackgroundTaskHandler = new BackgroundTaskHandler();
        // Injection must finish before the handler becomes reachable, because
        // addBackgroundRequestTask can be called as soon as getInstance returns.
        AppApplication.AppComponentHolder.getAppComponent().inject(mBackgroundTaskHandler);
    }

    public static BackgroundTaskManager getInstance(Context context) {
        if (sBackgroundTaskManager == null) {
            synchronized (BackgroundTaskManager.class) {
                if (sBackgroundTaskManager == null) {
                    sBackgroundTaskManager = new BackgroundTaskManager();
                }
            }
        }
        return sBackgroundTaskManager;
    }

    public void addBackgroundRequestTask(BackgroundRequestTaskBean backgroundRequestTaskBean) {
        mBackgroundTaskHandler.addBackgroundRequestTask(backgroundRequestTaskBean);
    }
}
