/*
 * Builds a share popup with an optional tip line, a row of two share items and a cancel row. Each
 * item reports its index (0 for the first string, 1 for the second) to the listener, together with
 * the tapped view. Tapping an item does not hide the window; only cancel does.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * 只有分享的弹框：提示文字，微信（0）和朋友圈（1）两个分享项，取消。
 */
public class OnlySharePopWindwow extends CustomPopupWindow {
    private final Builder mBuilder;

    protected OnlySharePopWindwow(Builder builder) {
        super(builder);
        mBuilder = builder;
        initWindow(createContentView());
    }

    public static Builder builder() {
        return new Builder();
    }

    private View createContentView() {
        LinearLayout root = newContainer();
        int textColor = ContextCompat.getColor(mActivity, R.color.popup_item);
        // A null or empty tip leaves the tip row out entirely.
        if (!TextUtils.isEmpty(mBuilder.tip)) {
            root.addView(newText(mBuilder.tip, ContextCompat.getColor(mActivity, R.color.popup_des), 13));
        }
        LinearLayout items = new LinearLayout(mActivity);
        items.setOrientation(LinearLayout.HORIZONTAL);
        // Array order defines the type codes: the index of each string is the type sent to the
        // listener, so reordering this array changes the codes.
        int[] names = {R.string.share_wechat, R.string.share_moment};
        for (int i = 0; i < names.length; i++) {
            // Copied into a final local because the lambda cannot capture the changing loop
            // counter i.
            final int type = i;
            TextView item = newText(mActivity.getString(names[i]), textColor, 15);
            item.setOnClickListener(v -> {
                if (mBuilder.onShareItemClickLisener != null) {
                    mBuilder.onShareItemClickLisener.onShareItemClick(type, v);
                }
            });
            // Zero width with weight 1 gives each of the two items half the row.
            items.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(items);
        TextView cancel = newText(mActivity.getString(R.string.popup_cancel), textColor, 16);
        // Cancel only hides the window and does not notify the listener.
        cancel.setOnClickListener(v -> hide());
        root.addView(cancel);
        return root;
    }

    public interface OnShareItemClickLisener {
        /**
         * @param type 0 微信，1 朋友圈
         */
        void onShareItemClick(int type, View view);
    }

    public static class Builder extends CBuilder<Builder> {
        private String tip;
        private OnShareItemClickLisener onShareItemClickLisener;

        public Builder tip(String tip) {
            this.tip = tip;
            return this;
        }

        public Builder onShareItemClickLisener(OnShareItemClickLisener listener) {
            this.onShareItemClickLisener = listener;
            return this;
        }

        public OnlySharePopWindwow build() {
            return new OnlySharePopWindwow(this);
        }
    }
}
