/*
 * Shows a caller-supplied RecyclerView adapter in a popup as a grid. The Builder holds the column
 * count, item spacing and adapter. The constructor builds the grid from them and hands it to
 * initWindow, so Builder setters called after build() have no effect on this window.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;

/**
 * 底部的网格列表弹框（选择认证类型）
 */
public class RecyclerViewPopForCertify extends CustomPopupWindow {

    protected RecyclerViewPopForCertify(Builder builder) {
        super(builder);
        RecyclerView recyclerView = new RecyclerView(mActivity);
        // Column counts below 1, such as 0 or negative values, fall back to one column, which
        // GridLayoutManager requires.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, Math.max(1, builder.spanCount)));
        final int spacing = builder.itemSpacing;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Each item gets half the spacing on the left and right, so two neighbours end up
                // spacing apart, and the full spacing above and below. For example, 20 px gives 10
                // px sides and 40 px between rows.
                outRect.set(spacing / 2, spacing, spacing / 2, spacing);
            }
        });
        recyclerView.setAdapter(builder.adapter);
        LinearLayout root = newContainer();
        root.addView(recyclerView);
        initWindow(root);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends CBuilder<Builder> {
        /**
         * Defaults to one column when asGrid is never called.
         */
        private int spanCount = 1;
        private int itemSpacing;
        private RecyclerView.Adapter<?> adapter;

        /**
         * 网格列数
         */
        public Builder asGrid(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        /**
         * 条目间距（像素）
         */
        public Builder itemSpacing(int itemSpacing) {
            this.itemSpacing = itemSpacing;
            return this;
        }

        /**
         * 是否获取焦点
         */
        public Builder iFocus(boolean isFocus) {
            return isFocus(isFocus);
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public RecyclerViewPopForCertify build() {
            return new RecyclerViewPopForCertify(this);
        }
    }
}
