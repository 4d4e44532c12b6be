/*
 * Builds a multi-select list of categories with one row per entry of the full list. Rows whose
 * item is in the preselected list start highlighted, and each tap toggles that item in mChoosed
 * and repaints only its own row. Confirm passes a copy of the selection plus the full list the
 * rows were built from, and does not hide the window. The preselection is copied in the
 * constructor before the view is built, because the initial row colours read mChoosed.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐到分类的弹框：列出全部分类，已在的分类预先选中，可多选，确定后回调选中的和全部的分类。
 */
public class PutCategoryPopWindwow extends CustomPopupWindow {
    private final Builder mBuilder;
    private final List<FeedTypeBean> mChoosed = new ArrayList<>();

    protected PutCategoryPopWindwow(Builder builder) {
        super(builder);
        mBuilder = builder;
        // Copies the items into our own list, so toggling never changes the caller's list. An item
        // that is preselected but missing from the full list stays chosen and has no row to
        // unselect it.
        if (builder.chooseFeedTypes != null) {
            mChoosed.addAll(builder.chooseFeedTypes);
        }
        initWindow(createContentView());
    }

    public static Builder builder() {
        return new Builder();
    }

    private View createContentView() {
        LinearLayout root = newContainer();
        int normalColor = ContextCompat.getColor(mActivity, R.color.popup_item);
        int checkedColor = ContextCompat.getColor(mActivity, R.color.look_more);
        // A null full list is treated as empty. This same list object is what the listener later
        // receives as allTypes.
        List<FeedTypeBean> feedTypes = mBuilder.feedTypes == null ? new ArrayList<>() : mBuilder.feedTypes;
        for (FeedTypeBean feedType : feedTypes) {
            TextView typeView = newText(feedType.getName(), mChoosed.contains(feedType) ? checkedColor : normalColor, 15);
            typeView.setOnClickListener(v -> {
                if (mChoosed.contains(feedType)) {
                    mChoosed.remove(feedType);
                } else {
                    mChoosed.add(feedType);
                }
                // Only the tapped row can change, because choices are independent in this
                // multi-select list.
                typeView.setTextColor(mChoosed.contains(feedType) ? checkedColor : normalColor);
            });
            root.addView(typeView);
        }
        TextView sure = newText(mActivity.getString(R.string.popup_sure), normalColor, 16);
        sure.setOnClickListener(v -> {
            if (mBuilder.onSureClickListener != null) {
                // The selection is copied, while the full list is passed as it is.
                mBuilder.onSureClickListener.onSureClick(new ArrayList<>(mChoosed), feedTypes);
            }
        });
        root.addView(sure);
        return root;
    }

    public interface OnSureClickListener {
        /**
         * @param choosedTypes 选中的分类
         * @param allTypes     全部分类
         */
        void onSureClick(List<FeedTypeBean> choosedTypes, List<FeedTypeBean> allTypes);
    }

    public static class Builder extends CBuilder<Builder> {
        private List<FeedTypeBean> chooseFeedTypes;
        private List<FeedTypeBean> feedTypes;
        private OnSureClickListener onSureClickListener;

        /**
         * 动态已在的分类
         */
        public Builder bindChooseFeedTypes(List<FeedTypeBean> chooseFeedTypes) {
            this.chooseFeedTypes = chooseFeedTypes;
            return this;
        }

        /**
         * 全部分类
         */
        public Builder bindFeedTypes(List<FeedTypeBean> feedTypes) {
            this.feedTypes = feedTypes;
            return this;
        }

        public Builder setOnSureClickListener(OnSureClickListener listener) {
            this.onSureClickListener = listener;
            return this;
        }

        public PutCategoryPopWindwow build() {
            return new PutCategoryPopWindwow(this);
        }
    }
}
