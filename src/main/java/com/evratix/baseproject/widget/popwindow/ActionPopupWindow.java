/*
 * A bottom sheet of text rows built in code: an optional small description line, up to seven
 * tappable items and an optional bottom row. The Builder collects texts, colours and listeners
 * into fixed arrays of ITEM_COUNT entries. The constructor takes those arrays and passes the view
 * from createContentView to initWindow. Each item tap runs that item's own listener and then the
 * window-wide position listener. Items with empty text are skipped but keep their array index as
 * their position.
 */
package com.evratix.baseproject.widget.popwindow;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * 底部操作弹框：顶部说明 desStr，条目 item1 ~ item7（空字符串的条目不显示），底部按钮 bottomStr。
 */
public class ActionPopupWindow extends CustomPopupWindow {
    /**
     * Sets the size of the three builder arrays and the bound of the item loop; the builder has
     * text setters for indices 0 to 6.
     */
    public static final int ITEM_COUNT = 7;

    protected String mDesStr;
    protected String[] mItemStrs;
    protected int[] mItemColors;
    protected ItemClickListener[] mItemClickListeners;
    protected String mBottomStr;
    protected ItemClickListener mBottomClickListener;
    protected OnPopupWindowItemClickListener mOnPopupWindowItemClickListener;
    protected Builder mBuilder;

    /**
     * The arrays are shared with the builder, not copied, so item listeners changed on the builder
     * later are seen by this window at tap time, while texts and colours are already fixed in the
     * views.
     */
    protected ActionPopupWindow(Builder builder) {
        super(builder);
        mBuilder = builder;
        mDesStr = builder.desStr;
        mItemStrs = builder.itemStrs;
        mItemColors = builder.itemColors;
        mItemClickListeners = builder.itemClickListeners;
        mBottomStr = builder.bottomStr;
        mBottomClickListener = builder.bottomClickListener;
        initWindow(createContentView());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 以当前配置重新开始构建
     */
    public Builder newBuilder() {
        // Returns the same builder instance, so edits made through it also change the arrays this
        // window shares, and build makes a new window from the combined state.
        return mBuilder;
    }

    public void setOnPopupWindowItemClickListener(OnPopupWindowItemClickListener listener) {
        mOnPopupWindowItemClickListener = listener;
    }

    protected View createContentView() {
        LinearLayout root = newContainer();
        if (!TextUtils.isEmpty(mDesStr)) {
            root.addView(newText(mDesStr, ContextCompat.getColor(mActivity, R.color.popup_des), 13));
        }
        for (int i = 0; i < ITEM_COUNT; i++) {
            if (TextUtils.isEmpty(mItemStrs[i])) {
                continue;
            }
            final int position = i;
            // A colour of 0 means unset and falls back to popup_item; only items 1 and 2 have
            // colour setters, so items 3 to 7 use the default.
            int color = mItemColors[i] != 0 ? mItemColors[i] : ContextCompat.getColor(mActivity, R.color.popup_item);
            TextView item = newText(mItemStrs[i], color, 16);
            // position is the array index, so a tap on item3 reports 2 even when items 1 and 2 are
            // hidden.
            item.setOnClickListener(v -> {
                // Neither listener is followed by hide, so any closing after an item tap is up to
                // the listeners.
                if (mItemClickListeners[position] != null) {
                    mItemClickListeners[position].onItemClicked();
                }
                if (mOnPopupWindowItemClickListener != null) {
                    mOnPopupWindowItemClickListener.onPopupWindowItemClick(position);
                }
            });
            root.addView(item);
        }
        if (!TextUtils.isEmpty(mBottomStr)) {
            TextView bottom = newText(mBottomStr, ContextCompat.getColor(mActivity, R.color.popup_item), 16);
            // With a bottom listener the window stays open unless that listener closes it; without
            // one, the bottom row just hides the window.
            bottom.setOnClickListener(v -> {
                if (mBottomClickListener != null) {
                    mBottomClickListener.onItemClicked();
                } else {
                    hide();
                }
            });
            root.addView(bottom);
        }
        return root;
    }

    public interface ItemClickListener {
        void onItemClicked();
    }

    public interface OnPopupWindowItemClickListener {
        void onPopupWindowItemClick(int position);
    }

    /**
     * The arrays are sized once to ITEM_COUNT; unset slots stay null, which hides the item or
     * leaves it without a listener, or 0, which gives the default colour.
     */
    public static class Builder extends CBuilder<Builder> {
        protected String desStr;
        protected String[] itemStrs = new String[ITEM_COUNT];
        protected int[] itemColors = new int[ITEM_COUNT];
        protected ItemClickListener[] itemClickListeners = new ItemClickListener[ITEM_COUNT];
        protected String bottomStr;
        protected ItemClickListener bottomClickListener;

        public Builder desStr(String desStr) {
            this.desStr = desStr;
            return this;
        }

        public Builder item1Str(String str) { itemStrs[0] = str; return this; }

        public Builder item2Str(String str) { itemStrs[1] = str; return this; }

        public Builder item3Str(String str) { itemStrs[2] = str; return this; }

        public Builder item4Str(String str) { itemStrs[3] = str; return this; }

        public Builder item5Str(String str) { itemStrs[4] = str; return this; }

        public Builder item6Str(String str) { itemStrs[5] = str; return this; }

        public Builder item7Str(String str) { itemStrs[6] = str; return this; }

        public Builder item1Color(int color) { itemColors[0] = color; return this; }

        public Builder item2Color(int color) { itemColors[1] = color; return this; }

        public Builder item1ClickListener(ItemClickListener l) { itemClickListeners[0] = l; return this; }

        public Builder item2ClickListener(ItemClickListener l) { itemClickListeners[1] = l; return this; }

        public Builder item3ClickListener(ItemClickListener l) { itemClickListeners[2] = l; return this; }

        public Builder item4ClickListener(ItemClickListener l) { itemClickListeners[3] = l; return this; }

        public Builder item5ClickListener(ItemClickListener l) { itemClickListeners[4] = l; return this; }

        public Builder item6ClickListener(ItemClickListener l) { itemClickListeners[5] = l; return this; }

        public Builder item7ClickListener(ItemClickListener l) { itemClickListeners[6] = l; return this; }

        public Builder bottomStr(String bottomStr) {
            this.bottomStr = bottomStr;
            return this;
        }

        public Builder bottomClickListener(ItemClickListener l) {
            this.bottomClickListener = l;
            return this;
        }

        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}
