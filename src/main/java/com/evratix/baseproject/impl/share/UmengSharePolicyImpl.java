/*
 * Implements SharePolicy with a list dialog. showShare builds parallel lists of Share values and
 * labels, platforms first and caller entries after, and a tap is routed by its index. The content
 * and panel listener are plain fields set by the caller, while the direct share methods report
 * only to the listener passed to each call.
 */
package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;

import com.evratix.baseproject.R;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * 友盟分享。
 * Stand-in: the Umeng/WeChat/QQ share SDKs are not in this build, so every platform share answers
 * "not installed" through {@link OnShareCallbackListener#onError}. The share panel still lists the
 * platforms and the caller's own entries: a platform tap reaches
 * {@link OnShareCallbackListener#onCustomCallBack}, an entry tap {@link OnShareCallbackListener#onStart}.
 */
public class UmengSharePolicyImpl implements SharePolicy {
    /**
     * PLATFORMS and PLATFORM_NAMES are parallel arrays; they must keep the same length and order,
     * or a label will not match the platform its row dispatches.
     */
    private static final Share[] PLATFORMS = {Share.WEIXIN, Share.WEIXIN_CIRCLE, Share.QQ, Share.QZONE};
    private static final int[] PLATFORM_NAMES = {R.string.share_wechat, R.string.share_moment,
            R.string.share_qq, R.string.share_qzone};

    /**
     * Only used to load the error message string in notInstalled.
     */
    private Context mContext;
    private ShareContent mShareContent;
    private OnShareCallbackListener mOnShareCallbackListener;
    /**
     * The last dialog shown; each showShare replaces it, and isPopwinddowShowing reads it.
     */
    private AlertDialog mSharePopupWindow;

    public UmengSharePolicyImpl(Context context) {
        mContext = context;
    }

    @Override
    public void setShareContent(ShareContent shareContent) {
        mShareContent = shareContent;
    }

    @Override
    public ShareContent getShareContent() {
        return mShareContent;
    }

    @Override
    public void setOnShareCallbackListener(OnShareCallbackListener listener) {
        mOnShareCallbackListener = listener;
    }

    @Override
    public void showShare(Activity activity, List<ShareBean> shareBeans) {
        final List<Share> shares = new ArrayList<>();
        // Tap indexes below this count are platform rows; the rest are caller entries.
        final int platformCount = PLATFORMS.length;
        List<String> names = new ArrayList<>();
        // Platforms always come first, so a tap index maps straight into shares.
        for (int i = 0; i < PLATFORMS.length; i++) {
            shares.add(PLATFORMS[i]);
            names.add(activity.getString(PLATFORM_NAMES[i]));
        }
        if (shareBeans != null) {
            for (ShareBean bean : shareBeans) {
                // a null entry is a blank row between the caller's entries: nothing to list
                if (bean == null) {
                    continue;
                }
                // shares and names grow together, so a dialog row index is also an index into
                // shares; with four platforms and entries DELETE and REPORT, row 5 is REPORT.
                shares.add(bean.share);
                names.add(bean.text);
            }
        }
        // The dialog is built from the activity passed in, not the constructor context; its cancel
        // button only closes it and calls no listener method.
        mSharePopupWindow = new AlertDialog.Builder(activity)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    dialog.dismiss();
                    // The listener is read at tap time, so one set after showShare still receives
                    // the tap; with none set, a tap only closes the dialog.
                    if (mOnShareCallbackListener == null) {
                        return;
                    }
                    // Platform rows go to onCustomCallBack and caller entries to onStart.
                    if (which < platformCount) {
                        mOnShareCallbackListener.onCustomCallBack(shares.get(which));
                    } else {
                        mOnShareCallbackListener.onStart(shares.get(which));
                    }
                })
                .setNegativeButton(R.string.popup_cancel, null)
                .create();
        mSharePopupWindow.show();
    }

    @Override
    public boolean isPopwinddowShowing() {
        // False before the first showShare call.
        return mSharePopupWindow != null && mSharePopupWindow.isShowing();
    }

    @Override
    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        notInstalled(Share.WEIXIN, listener);
    }

    @Override
    public void shareMoment(Activity activity, OnShareCallbackListener listener) {
        notInstalled(Share.WEIXIN_CIRCLE, listener);
    }

    @Override
    public void shareQQ(Activity activity, OnShareCallbackListener listener) {
        notInstalled(Share.QQ, listener);
    }

    @Override
    public void shareZone(Activity activity, OnShareCallbackListener listener) {
        notInstalled(Share.QZONE, listener);
    }

    private void notInstalled(Share share, OnShareCallbackListener listener) {
        if (listener != null) {
            // The listener receives an IllegalStateException whose message is the
            // share_not_installed string; with a null listener nothing happens.
            listener.onError(share, new IllegalStateException(mContext.getString(R.string.share_not_installed)));
        }
    }

    /**
     * 第三方登录 / 分享的回调结果。没有分享 SDK，无需处理。
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
    }

    /**
     * 释放分享 SDK 持有的页面。没有分享 SDK，无需处理。
     */
    public static void onDestroy(Activity activity) {
    }

    /**
     * 分享面板上的自定义条目
     */
    public static class ShareBean {
        @DrawableRes
        public int resId;
        public String text;
        public Share share;

        public ShareBean(@DrawableRes int resId, String text, Share share) {
            this.resId = resId;
            this.text = text;
            this.share = share;
        }
    }
}
