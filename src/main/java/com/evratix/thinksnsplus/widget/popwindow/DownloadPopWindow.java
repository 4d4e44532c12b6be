/*
 * Shows a download popup with a status line, a cancel button and a retry button that starts
 * hidden. The caller pushes rxdownload3 Status values into updateStatus, which maps them to one of
 * three messages and shows retry only on Failed. Both buttons just forward to the OnclickListener
 * and neither hides the window, so closing it is up to the caller.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydatra.rxdownload3.core.Failed;
import com.cydatra.rxdownload3.core.Status;
import com.cydatra.rxdownload3.core.Succeed;
import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * 视频下载进度弹框：显示下载状态，可取消；失败后可重新下载。
 */
public class DownloadPopWindow extends CustomPopupWindow {
    private final OnclickListener mOnclickListener;
    /**
     * Both views are assigned by createContentView during construction, and updateStatus relies on
     * them being there.
     */
    private TextView mTvStatus;
    private TextView mTvReDownload;

    protected DownloadPopWindow(Builder builder) {
        super(builder);
        mOnclickListener = builder.onclickListener;
        initWindow(createContentView());
    }

    public static Builder builder() {
        return new Builder();
    }

    private View createContentView() {
        LinearLayout root = newContainer();
        int textColor = ContextCompat.getColor(mActivity, R.color.popup_item);
        mTvStatus = newText(mActivity.getString(R.string.download_loading), textColor, 15);
        root.addView(mTvStatus);
        LinearLayout buttons = new LinearLayout(mActivity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = newText(mActivity.getString(R.string.popup_cancel), textColor, 16);
        cancel.setOnClickListener(v -> {
            if (mOnclickListener != null) {
                mOnclickListener.onCacnleClick();
            }
        });
        mTvReDownload = newText(mActivity.getString(R.string.download_again), textColor, 16);
        // Hidden at first, and only updateStatus can make it visible again.
        mTvReDownload.setVisibility(View.GONE);
        mTvReDownload.setOnClickListener(v -> {
            if (mOnclickListener != null) {
                mOnclickListener.onReDownloadClick();
            }
        });
        // Zero width with weight 1 splits the row equally. While retry is GONE its weight is not
        // counted, so cancel fills the whole row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mTvReDownload, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    /**
     * 按下载状态更新提示：完成、失败（显示重新下载）或下载中
     */
    public void updateStatus(Status status) {
        int text;
        // Any status that is neither Succeed nor Failed, such as a progress update, is shown as
        // still loading.
        if (status instanceof Succeed) {
            text = R.string.download_succeed;
        } else if (status instanceof Failed) {
            text = R.string.download_failed;
        } else {
            text = R.string.download_loading;
        }
        mTvStatus.setText(text);
        // Also hides retry again once a retried download reports progress or success.
        mTvReDownload.setVisibility(status instanceof Failed ? View.VISIBLE : View.GONE);
    }

    public interface OnclickListener {
        void onCacnleClick();

        void onReDownloadClick();
    }

    public static class Builder extends CBuilder<Builder> {
        private OnclickListener onclickListener;

        public Builder buildOnclickListener(OnclickListener onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public DownloadPopWindow build() {
            return new DownloadPopWindow(this);
        }
    }
}
