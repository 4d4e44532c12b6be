/*
 * Disposes a subscription only when it exists and is still live, so null or already disposed
 * handles are ignored.
 */
package com.cydatra.rxdownload3.helper;

import io.reactivex.disposables.Disposable;

/**
 * 下载用的小工具
 */
public final class UtilsKt {

    private UtilsKt() {
    }

    /**
     * 取消订阅（可为 null）
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
