/*
 * Callbacks a SharePolicy reports to: panel taps arrive as onStart or onCustomCallBack, and share
 * outcomes as onSuccess, onError or onCancel.
 */
package com.evratix.baseproject.share;

/**
 * 分享回调
 */
public interface OnShareCallbackListener {
    /** 点击了分享面板上的自定义操作（删除、举报、下载等） */
    void onStart(Share share);

    /** 点击了分享面板上的分享平台，由调用方准备内容后再分享 */
    void onCustomCallBack(Share share);

    void onSuccess(Share share, Long id);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);
}
